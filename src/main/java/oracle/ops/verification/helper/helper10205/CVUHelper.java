package oracle.ops.verification.helper.helper10205;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * <p>Title: CVUHelper</p>
 *
 * <p>Description: Common routines of the command line helpers: the options a
 * helper registers, the parsing of its command line and the tagged results it
 * prints on standard output, one line per result.</p>
 */
public abstract class CVUHelper {

    private record CommandLineOption(int argCount, String methodName, String description) {
    }

    // Options in the order they were added, so that the usage lists them that way.
    private final Map<String, CommandLineOption> options = new LinkedHashMap<>();

    public CVUHelper()
    {
    }

    /**
     * Records an option. argCount counts the option itself, args[0], with its arguments.
     */
    protected void addCommandLineOption(String option, int argCount, String methodName,
                                        String description)
    {
        options.put(option, new CommandLineOption(argCount, methodName, description));
    }

    /**
     * Returns the method name registered for args[0] when args holds exactly that option's
     * count; otherwise prints the usage and returns null.
     */
    public String parseArguments(String[] args)
    {
        CommandLineOption option = (args.length == 0) ? null : options.get(args[0]);
        if (option != null && option.argCount() == args.length) {
            return option.methodName();
        }
        System.err.println("Usage: <option> [<argument> ...]");
        for (Map.Entry<String, CommandLineOption> entry : options.entrySet()) {
            System.err.println("  " + entry.getKey() + "\t" + entry.getValue().description());
        }
        return null;
    }

    /**
     * Runs the method that parseArguments returned and gives its status.
     */
    public abstract int processCommandLine(String methodName, String[] args);

    protected void displaySuccessResult(String text)
    {
        displayResult("SUCC", "", text);
    }

    protected void displaySuccessResult(String text, int status)
    {
        displayResult("SUCC", statusTag(status), text);
    }

    protected void displayWarningResult(String text)
    {
        displayResult("WARN", "", text);
    }

    protected void displayErrorResult(String text, int status)
    {
        displayResult("ERR", statusTag(status), text);
    }

    protected void displayVRESStatus(int status)
    {
        System.out.println("<VRES>" + status + "</VRES>");
    }

    protected void displayExecutionSuccess()
    {
        System.out.println("<EXEC_STATUS>SUCC</EXEC_STATUS>");
    }

    protected void displayExecutionError(String message)
    {
        System.out.println("<EXEC_STATUS>ERR</EXEC_STATUS><EXEC_ERROR>" + message + "</EXEC_ERROR>");
    }

    /**
     * Turns the output of Trace.out on, to standard error, when the system property
     * cvuhelper.trace is true.
     */
    public static void setupTracing()
    {
        Trace.setEnabled(Boolean.getBoolean("cvuhelper.trace"));
    }

    private static String statusTag(int status)
    {
        return "<STATUS>" + status + "</STATUS>";
    }

    private static void displayResult(String result, String statusTag, String text)
    {
        System.out.println("<RESULT>" + result + "</RESULT>" + statusTag + "<OUTPUT>" + text + "</OUTPUT>");
    }
}
