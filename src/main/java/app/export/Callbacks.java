/*
 * Shares a static ready flag and two settable no-argument action hooks across the app.
 */
package app.export;

public class Callbacks
{
    public static boolean ready = false;
    public static Action onLoaded;
    public static Action onFailed;

    public interface Action
    {
        void run();
    }
}
