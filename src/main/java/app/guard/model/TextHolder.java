/*
 * Wraps one public text field with no JSON key annotation.
 */
package app.guard.model;

public class TextHolder {
    public String text;
}
