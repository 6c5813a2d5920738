/*
 * Declares no fields, so Gson parsing into it keeps none of the JSON keys.
 */
package app.guard.model;

public class EmptyModel {
   // empty
}
