/*
 * Declares an empty public class with no members or behaviour.
 */
package app.verify;

public class Placeholder {
}
