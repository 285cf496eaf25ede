/*
 * Calls the model's static and public members directly, not through the window: the -_lookAndFeel
 * and -_doNotDecorateWindows launch flags, the per-locale lookup of help pages, and
 * _setPageEnabled on the constraints page. The look-and-feel test changes global Swing state and
 * puts Metal back, undecorated, in its finally block, so later tests in the same JVM find it
 * unchanged. The constraints test builds a full model and therefore ends with _onExit.
 */
package users.bu.duffy.em.Point_Charge_Force_1D_pkg;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

/** The model's public calls and launch flags */
public class ModelCallsTest {
  @Test
  public void lookAndFeelFlagSetsAnInstalledLookAndFeel() {
    try {
      // The flag is followed by its value, and the plain name of an installed look and feel is
      // enough.
      Point_Charge_Force_1D._common_initialization(new String[] { "-_lookAndFeel", "Nimbus" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // An unknown name is expected to leave the current look and feel in place rather than fail.
      Point_Charge_Force_1D._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // -_doNotDecorateWindows takes no value and can come before another flag. Afterwards, frames
      // are not decorated by the look and feel.
      Point_Charge_Force_1D._common_initialization(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", "Metal" });
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      Point_Charge_Force_1D._common_initialization(new String[] { "-_lookAndFeel", "Metal", "-_doNotDecorateWindows" });
    }
  }

  @Test
  public void helpPagesByLocale() {
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    // A page registered only for zz gives null when asked for in the default locale.
    Point_Charge_Force_1D._addHtmlPageInfo("unknownLocale", "zz", "zz.html", null);
    assertNull(Point_Charge_Force_1D._getHtmlPageClassInfo("unknownLocale", LocaleItem.getLocaleItem("default")));
    Point_Charge_Force_1D._addHtmlPageInfo("page", "default", "page.html", null);
    Point_Charge_Force_1D._addHtmlPageInfo("page", "es", "page_es.html", null);
    assertEquals(spanish, Point_Charge_Force_1D._getHtmlPageClassInfo("page", spanish).getLocaleItem());
    // A locale with no page of its own, here fr, falls back to the default-locale page.
    assertTrue(Point_Charge_Force_1D._getHtmlPageClassInfo("page", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(Point_Charge_Force_1D._getHtmlPageClassInfo("noSuchComponent", spanish));
  }

  @Test
  public void constraintsPageSwitch() throws Exception {
    Point_Charge_Force_1D[] model = new Point_Charge_Force_1D[1];
    SwingUtilities.invokeAndWait(() -> model[0] = new Point_Charge_Force_1D(new String[0]));
    Point_Charge_Force_1DView view = model[0]._view;
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    try {
      // System.out is captured only around these three calls, to read the warning for the page
      // that does not exist. It is restored in finally even if they fail.
      System.setOut(new PrintStream(printed, true));
      SwingUtilities.invokeAndWait(() -> {
        model[0]._setPageEnabled("Cons Page", false);
        model[0]._setPageEnabled("Other Page", true);
        // With the constraints page disabled, moving q1 to -20 must leave F1 at its start value of
        // 0.45, so the forces are computed on that page.
        view.charge1.setDoubleValue(-20);
      });
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Other Page", printed.toString().trim());
    assertEquals(0.45, model[0].F1, 1e-9);
    SwingUtilities.invokeAndWait(() -> {
      model[0]._setPageEnabled("Cons Page", true);
      // Once the page is enabled again, the next change recomputes. Both charges are now negative,
      // so the force on particle 1 turns negative: 9e9 × 10e-6 × 10e-6 / 2² is about 0.225 N,
      // shown as -0.22.
      view.charge1.setDoubleValue(-10);
    });
    assertEquals("F1 = -0.22 N", view.Force1.getText());
    SwingUtilities.invokeAndWait(() -> model[0]._onExit());
  }
}
