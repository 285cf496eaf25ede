// Stand-in for the library class org.colos.ejs.library.control.displayejs.ControlAnalyticCurve: a
// curve (functionx, functiony) of its variable from min to max, evaluated with exp4j over that
// variable and the control's variables.
package org.colos.ejs.library.control.displayejs;

import java.util.Arrays;
import java.util.Map;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlDrawable {
  private int points = 2;
  private double min, max;
  private String variable = "x", functionX = "x", functionY = "0";

  public ControlAnalyticCurve() { super(new InteractivePoligon()); }

  protected void set(String property, Object value) {
    if ("points".equals(property)) points = (int) toDouble(value);
    else if ("min".equals(property)) min = toDouble(value);
    else if ("max".equals(property)) max = toDouble(value);
    else if ("variable".equals(property)) variable = value.toString();
    else if ("functionx".equals(property)) functionX = value.toString();
    else if ("functiony".equals(property)) functionY = value.toString();
    else super.set(property, value);
  }

  protected void refresh() {
    super.refresh();
    Map<String,Double> values = numericVariables();
    values.put(variable, min);
    double[] samples = new double[points];
    for (int i = 0; i < points; i++) samples[i] = min + i * (max - min) / (points - 1);
    ((InteractivePoligon) drawable).setPoints(evaluate(functionX, values, samples), evaluate(functionY, values, samples));
  }

  /** The function at each sample of the variable; NaN where it has no value */
  private double[] evaluate(String function, Map<String,Double> values, double[] samples) {
    double[] result = new double[samples.length];
    Arrays.fill(result, Double.NaN);
    try {
      Expression expression = new ExpressionBuilder(function.replace("Math.", "")).variables(values.keySet()).build();
      expression.setVariables(values);
      for (int i = 0; i < samples.length; i++) {
        try {
          result[i] = expression.setVariable(variable, samples[i]).evaluate();
        } catch (ArithmeticException exc) { // division by zero
        }
      }
    } catch (RuntimeException exc) {
      System.err.println("ControlAnalyticCurve: " + function + ": " + exc.getMessage());
    }
    return result;
  }
}
