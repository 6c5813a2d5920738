package app.main.ui.event;

/**
 * Posted when the greet dialog's close button is tapped.
 */
public class GreetCloseEvent {
}
