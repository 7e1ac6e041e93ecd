/*
 * Each test builds a fresh CVUHelper10205, lets parseArguments choose the method and
 * processCommandLine run it, and compares the tagged lines captured from System.out as one string.
 * The tests share JVM-wide system properties: cluster.registry selects the registry file that
 * every stub answers from, and GI_HOME supplies the home for getCRSUser, so both are reset before
 * each test. Expected strings use \n because run rewrites the platform line separator.
 */
package oracle.ops.verification.helper.helper10205;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each option as main does, through parseArguments and processCommandLine, on the example
 * cluster registry stubs/cluster.properties.
 */
public class CVUHelper10205Test {

    /**
     * Every error case here expects this prefix: an ERR result with status 2, followed by the
     * message and a closing </OUTPUT>.
     */
    private static final String ERR = "<RESULT>ERR</RESULT><STATUS>2</STATUS><OUTPUT>";

    /**
     * The new directory is created by this process, so its owner is the user running the tests,
     * which getCRSUser must report.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void useExampleRegistry() {
        // The path is relative, so the tests must run from the directory that holds stubs/.
        System.setProperty("cluster.registry", "stubs/cluster.properties");
        System.clearProperty("GI_HOME");
    }

    /**
     * Even options that print an ERR result are expected to return 0, so this status shows only
     * that the run finished.
     */
    private static String run(String... args) {
        CVUHelper10205 helper = new CVUHelper10205();
        String methodName = helper.parseArguments(args);
        assertNotNull(methodName);
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush sends each println into the buffer. The finally block restores the real stream
        // even when the assertion fails, so later tests still print normally.
        System.setOut(new PrintStream(out, true));
        try {
            assertEquals(0, helper.processCommandLine(methodName, args));
        } finally {
            System.setOut(stdout);
        }
        return out.toString().replace(System.lineSeparator(), "\n");
    }

    private static String success(String text) {
        return "<RESULT>SUCC</RESULT><STATUS>0</STATUS><OUTPUT>" + text + "</OUTPUT>\n";
    }

    @Test
    public void parseArgumentsNeedsAKnownOptionWithItsCount() {
        CVUHelper10205 helper = new CVUHelper10205();
        // The count includes the option itself, so -runASMQuery needs three arguments after it,
        // four strings in all.
        assertEquals("runASMQuery", helper.parseArguments(new String[] {"-runASMQuery", "q", "node1", "sysasm"}));
        assertEquals("getDatabaseInfos", helper.parseArguments(new String[] {"-getDatabaseInfos"}));
        assertNull(helper.parseArguments(new String[] {"-nosuch"}));
        // The option is known but is registered with a node argument, so the count does not match.
        assertNull(helper.parseArguments(new String[] {"-getASMhome"}));
        assertNull(helper.parseArguments(new String[] {"-getCRSUser", "extra"}));
        // An empty array gives the usage and null without reading args[0].
        assertNull(helper.parseArguments(new String[0]));
    }

    @Test
    public void getCRSUserGivesTheOwnerOfGIHome() throws Exception {
        // With GI_HOME cleared no home is passed on, and the text matches what Util.getOracleUser
        // throws for a null home.
        assertEquals(ERR + "No Oracle home is given</OUTPUT>\n", run("-getCRSUser"));
        System.setProperty("GI_HOME", folder.getRoot().getPath());
        assertEquals(success(System.getProperty("user.name")), run("-getCRSUser"));
    }

    @Test
    public void checkASMRunningReportsEachNodeAndTheOverallStatus() {
        // Each node gets its own line, SUCC if its ASM instance runs and WARN if not, and a VRES
        // line with the overall status follows: 1 for a mix.
        assertEquals("<RESULT>SUCC</RESULT><OUTPUT><ASM_SUCC_NODE>node1</ASM_SUCC_NODE></OUTPUT>\n"
                + "<RESULT>WARN</RESULT><OUTPUT><ASM_FAIL_NODE>node2</ASM_FAIL_NODE></OUTPUT>\n"
                + "<RESULT>WARN</RESULT><OUTPUT><ASM_FAIL_NODE>node3</ASM_FAIL_NODE></OUTPUT>\n"
                + "<VRES>1</VRES>\n", run("-checkASMRunning", "node1,node2,node3"));
        // With every node passing, VRES is 0 on the second line; with every node failing, it is 2
        // on the third.
        assertEquals("<VRES>0</VRES>", run("-checkASMRunning", "node1").split("\n")[1]);
        assertEquals("<VRES>2</VRES>", run("-checkASMRunning", "node2,node3").split("\n")[2]);
        // A registry that can't be read stops the check without a VRES status.
        System.setProperty("cluster.registry", "stubs/missing.properties");
        String out = run("-checkASMRunning", "node1");
        // The only line is the ERR result.
        assertEquals(1, out.split("\n").length);
        assertTrue(out.startsWith(ERR));
    }

    @Test
    public void getASMhomeGivesTheFirstInstancesHome() {
        assertEquals(success("/u01/app/grid"), run("-getASMhome", "node1"));
        // node3 has no ASM instance in the registry.
        assertEquals(ERR + "No configured ASM instance is found</OUTPUT>\n", run("-getASMhome", "node3"));
    }

    @Test
    public void getASMsidGivesTheFirstInstance() {
        assertEquals(success("+ASM1"), run("-getASMsid", "node1"));
        assertEquals(ERR + "No configured ASM instance is found</OUTPUT>\n", run("-getASMsid", "node3"));
    }

    @Test
    public void checkDefaultListenerGivesTheNodeItRunsOn() {
        assertEquals(success("node1"), run("-checkDefaultListener", "node1"));
        // node2's listener runs on node1, so the output names the node it runs on, not the node
        // that was asked for.
        assertEquals(success("node1"), run("-checkDefaultListener", "node2"));
        assertEquals(ERR + "Default listener LISTENER_NODE3 was not found configured</OUTPUT>\n",
                run("-checkDefaultListener", "node3"));
    }

    @Test
    public void getDbNodesListsTheNodesOfADatabase() {
        assertEquals(success("node1,node2"), run("-getDbNodes", "orcl"));
        assertEquals(ERR + "Database nosuch is not configured in the cluster</OUTPUT>\n", run("-getDbNodes", "nosuch"));
        // archive is listed as a database but has no nodes, which gives a different message than
        // an unknown name.
        assertEquals(ERR + "Could not find any node for the specified database name</OUTPUT>\n",
                run("-getDbNodes", "archive"));
    }

    @Test
    public void getDatabaseInfosListsEachDatabaseAndHome() {
        // A single SUCC result holds one name|home line per database, in registry order.
        assertEquals(success("orcl|/u01/app/db_1\nsales|/u01/app/db_2\narchive|/u01/app/db_3\n"),
                run("-getDatabaseInfos"));
    }

    @Test
    public void getASMConnectionInfoBuildsTheBequeathDescriptor() {
        // The descriptor starts the oracle binary under the ASM home of node1's first instance,
        // +ASM1, through the bequeath protocol.
        assertEquals("<RESULT>SUCC</RESULT><OUTPUT><CONN_STRING>(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=beq)"
                + "(PROGRAM=/u01/app/grid/bin/oracle)(ARGV0=oracle+ASM1)"
                + "(ENVS='ORACLE_HOME=/u01/app/grid,ORACLE_SID=+ASM1')"
                + "(ARGS='(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))'))(ENABLE=SETUSER)))</CONN_STRING></OUTPUT>\n",
                run("-getASMConnectionInfo", "any", "node1"));
        // Here the failure is a message facility and ID with the node as its argument, not plain
        // text.
        assertEquals(ERR + "<FACILITY>PRVG</FACILITY><ID>12942</ID><ARGS>node3</ARGS></OUTPUT>\n",
                run("-getASMConnectionInfo", "any", "node3"));
    }

    @Test
    public void runASMQueryReturnsColumnsAndRows() {
        // Names come from the columns and labels from their aliases, so FREE_MB is labelled FREE,
        // and a SQL NULL is printed as null.
        assertEquals("<RESULT>SUCC</RESULT><OUTPUT><COLUMN_COUNT>2</COLUMN_COUNT>"
                + "<COLUMN_NAME>NAME|FREE_MB</COLUMN_NAME><COLUMN_LABEL>NAME|FREE</COLUMN_LABEL>"
                + "<ROW_DATA>DATA|8192</ROW_DATA><ROW_DATA>FRA|6144</ROW_DATA><ROW_DATA>OCR|null</ROW_DATA></OUTPUT>\n",
                run("-runASMQuery", "SELECT NAME, FREE_MB AS FREE FROM V$ASM_DISKGROUP ORDER BY GROUP_NUMBER", "node1", "sysasm"));
        // The database's own error text is passed through in the output.
        assertTrue(run("-runASMQuery", "SELECT NOPE FROM V$ASM_DISKGROUP", "node1", "sysasm")
                .startsWith(ERR + "Column \"NOPE\" not found"));
        assertEquals(ERR + "<FACILITY>PRVG</FACILITY><ID>12942</ID><ARGS>node3</ARGS></OUTPUT>\n",
                run("-runASMQuery", "SELECT 1", "node3", "sysasm"));
    }
}
