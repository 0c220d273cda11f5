package runtime.flow.control;

/** The injected debug flag that the code reads and toggles; off unless something sets it. */
public class DebugFlags {
    public static boolean enabled;
}
