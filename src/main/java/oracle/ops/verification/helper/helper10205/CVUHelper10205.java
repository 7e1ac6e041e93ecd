/*
 * Answers one cluster, ASM, database or listener query per run and prints the answer through the
 * result methods inherited from CVUHelper. The constructor registers each option together with the
 * name of the method that serves it. main asks parseArguments for a method name, and
 * processCommandLine finds the public method of that name by reflection and calls it on a fresh
 * instance with the whole args array. Every command method shown returns 0 and reports problems
 * only through displayErrorResult or displayWarningResult, so only a failed dispatch gives status
 * 2. runASMQuery and getASMConnectionInfo both use getASMConnectString, which builds a bequeath
 * connect descriptor from the node's first configured ASM instance.
 */
package oracle.ops.verification.helper.helper10205;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstance;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.config.NodeApps;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;

/**
 * <p>Title: CVUHelper10205</p>
 *
 * <p>Description: Command line helper that answers cluster, ASM, database and
 * listener queries on a node. Each command line option is dispatched by name
 * to the method of the same name.</p>
 */
public class CVUHelper10205 extends CVUHelper {

    /**
     * Registers every command on top of the options set up by the CVUHelper constructor, so
     * super() has to run before any addCommandLineOption call.
     */
    public CVUHelper10205()
    {
        /*
         * Common routines are implemented in CVUHelper.
         * So the Constructor always calls super() before adding method
         * specific information.
         */
        super();

        // For each command here, the count equals the highest args index its method reads plus
        // one: 4 for runASMQuery, which reads args[1] to args[3], and 1 for getCRSUser, which
        // reads no argument.
        addCommandLineOption("-getCRSUser", 1,
                "getCRSUser",
                "gets the clusterware home user name");

        addCommandLineOption("-checkASMRunning", 2,
                "checkASMRunning",
                "check if ASM is running on nodes");

        addCommandLineOption("-getASMhome", 2,
                "getASMhome",
                "gets the ASM home on the given node");

        addCommandLineOption("-getASMsid", 2,
                "getASMsid",
                "gets the ASM sid on the given node");

        addCommandLineOption("-checkDefaultListener", 2,
                "checkDefaultListener",
                "checks if default listener for the node is running");

        addCommandLineOption("-getDbNodes", 2,
                "getDbNodes",
                "Gets list of cluster nodes for a specified database");
        
        addCommandLineOption("-getDatabaseInfos", 1,
                "getDatabaseInfos",
                "Gets database unique names, oracle homes, and versions of all configured databases "
                        + " on the cluster");

        // The method name string has to match a public method of this class that takes a single
        // String[] exactly, because processCommandLine resolves it with getMethod.
        addCommandLineOption("-runASMQuery", 4,
                "runASMQuery",
                "Runs the specified SQL query and return the output");
        
        addCommandLineOption("-getASMConnectionInfo", 3,
                "getASMConnectionInfo",
                "Gets ASM connection information");


    }

    /**
     * Checks whether ASM is running on the given nodes or not.
     */
    public int checkASMRunning(String[] args){

        // args[1] is a comma separated node list, so "n1,n2" gives two loop passes, one per node.
        String nodes = args[1];
        String [] nodeArray = nodes.split(",");
        String node;
        String[] insts;
        ASMInstance asmInst;
        String oh;
        boolean failNodes = false;
        boolean succNodes = false;

        // Initialize message bundle
        MessageBundle.getMessageBundle("Prko");

        // A configuration error on any node ends the whole command with an error and no VRES
        // status, even if earlier nodes were already reported.
        for(int j=0;j<nodeArray.length;j++){
            node = nodeArray[j];
            try{
                insts = ASM.getInstances(node, new Version());
            } catch (ASMConfigurationException e) {
                displayErrorResult(e.getMessage(), 2);
                return (0);
            }

            oh = null;
            asmInst = null;

            // A node with no configured ASM instance counts as a failed node and does not block
            // the nodes after it.
            if(insts==null || insts.length==0){
                failNodes = true;
                displayWarningResult("<ASM_FAIL_NODE>"+node+"</ASM_FAIL_NODE>");
                continue;
            }

            // Each instance on the node gets its own tag, so a node with one running and one
            // stopped instance prints both a SUCC and a FAIL tag.
            for (int i=0; i<insts.length; i++)
            {
                try{
                    oh = ASM.getOracleHome(insts[i], node, new Version());

                    asmInst = new ASMInstance(insts[i], node, oh, new Version());
                    //check if ASM is enabled

                    if(!asmInst.isEnabled()) {
                        // Enablement is tested before the running state, so a disabled instance
                        // counts as failed even if it is running.
                        failNodes = true;
                        displayWarningResult("<ASM_FAIL_NODE>"+node+"</ASM_FAIL_NODE>");
                    }

                    else if(asmInst.isRunning()){
                        succNodes = true;
                        displaySuccessResult("<ASM_SUCC_NODE>"+node+"</ASM_SUCC_NODE>");
                    } else{
                        failNodes = true;
                        displayWarningResult("<ASM_FAIL_NODE>"+node+"</ASM_FAIL_NODE>");
                    }

                }catch(ASMInstanceException e){
                    // An instance lookup error marks only this instance as failed, and the loop
                    // goes on to the node's next instance.
                    failNodes = true;
                    displayWarningResult("<ASM_FAIL_NODE>"+node+"</ASM_FAIL_NODE>");
                    continue;
                }catch(ASMConfigurationException e) {
                    failNodes = true;
                    displayWarningResult("<ASM_FAIL_NODE>"+node+"</ASM_FAIL_NODE>");
                    continue;
                }
            }
        }
        // Maps the flags to a status of 0 when every reported instance succeeded, 1 when the
        // results are mixed and 2 when none succeeded; for example n1 running with n2 having no
        // instance gives 1.
        if(succNodes==true){
            if(failNodes==true){
                displayVRESStatus(1);
            }
            else{
                displayVRESStatus(0);
            }
        } else{
            displayVRESStatus(2);
            }
            return (0);
    }

    /**
     * Gets the ASM home on the given node.
    */

    public int getASMhome(String[] args){

        String asmHome = null;
        String node = args[1];
        String [] insts;
        try{
            // Only the first configured instance is used, so on a node with several instances the
            // home of insts[0] is the one reported.
            insts = ASM.getInstances(node, new Version());
            if(insts==null || insts.length==0){
                Trace.out("Couldn't get the ASM instances configured for the given node");
                displayErrorResult("No configured ASM instance is found", 2);
                return (0);
            }
            // Use the first configured instance
            asmHome = ASM.getOracleHome(insts[0], node, new Version());

            displaySuccessResult(asmHome, 0);
            return (0);

        } catch (ASMConfigurationException e){
            Trace.out("Couldn't get ASM home. " + e.getMessage());
            displayErrorResult(e.getMessage(), 2);
            return (0);
        }
        catch (ASMInstanceNotExistException e){
            Trace.out("Couldn't get ASM home. " + e.getMessage());
            displayErrorResult(e.getMessage(), 2);
            return (0);
        }
    }
    /**
     * Gets the ASM sid on the given node.
    */

    public int getASMsid(String[] args){

        String node = args[1];
        String [] insts;
        try{
            // Reports the name of the first configured instance as the SID; no home lookup is
            // made, so only the configuration exception can occur.
            insts = ASM.getInstances(node, new Version());
            if(insts==null || insts.length==0){
                Trace.out("Couldn't get the ASM instances configured for the given node");
                displayErrorResult("No configured ASM instance is found", 2);
                return (0);
            }
            // Use the first configured instance
            displaySuccessResult(insts[0], 0);
            return (0);
        } catch (ASMConfigurationException e){
            Trace.out("Couldn't get ASM home. " + e.getMessage());
            displayErrorResult(e.getMessage(), 2);
            return (0);
        }
    }

    /**
     * Gets node list for a cluster database.
     */
    public int getDbNodes (String[] args) {
        String dbUniqueName = args[1];
        ParallelServer ops;
        Vector dbNodes = new Vector();
        ParallelServerConfig opsConfig;
        
        try {
            // Get the node list from the database configuration
            Trace.out("Trying to get node list from configuration.");
            // The database is looked up by the unique name in args[1], and its configured
            // instances give the node list.
            ops = Cluster.getParallelServer(dbUniqueName);
            opsConfig = ops.getConfiguration();
            Vector instances = opsConfig.getInstances();
            Instance inst = null;
            if (instances.size() > 0)
            {
                for (Iterator iter = instances.iterator(); iter.hasNext();)
                {
                    inst = (Instance)iter.next();
                    // Adds one entry per instance without removing duplicates, so two instances on
                    // the same node list that node twice.
                    dbNodes.add(inst.getNode());
                }

                // Joins the nodes with commas, so instances on n1 and n2 print "n1,n2".
                displaySuccessResult(strVect2List(dbNodes), 0);
                return (0);

            } else {
                // No instance is configured for the database
                Trace.out("Could not find any node for the specified database name ");
                displayErrorResult("Could not find any node for the specified database name", 2);
                return (0);                
            }
        } catch (ConfigurationException ex) {
            Trace.out("Exception from database configuration: " + ex.getMessage());
            displayErrorResult(ex.getMessage(), 2);
            return (0);
        }
    }
    
    /**
     * Lists the unique name and oracle home of every configured
     * database, one "name|home" entry per line.
     */
    public int getDatabaseInfos(String[] args)
    {
        Trace.out("Method Entry");
        StringBuffer dbInfosSB = new StringBuffer("");
        try{
            // When no database is configured, the loop does not run and an empty success string is
            // printed.
            String[] dbNames = Cluster.listParallelServers();
            ParallelServer ops;
            ParallelServerConfig opsConfig;
            for (int i=0; i<dbNames.length; i++) {
                ops = Cluster.getParallelServer(dbNames[i]);
                opsConfig = ops.getConfiguration();
                // Builds entries such as "orcl|/u01/db" followed by the line separator; a
                // configuration error on any database drops the whole list and only the error is
                // printed.
                dbInfosSB.append(dbNames[i] + "|" + opsConfig.getOracleHome() +
                        VerificationConstants.LSEP);
           }
            displaySuccessResult(dbInfosSB.toString(), 0);
            return (0);
        }catch(ConfigurationException ex){
            Trace.out("Exception from database configuration: " + ex.getMessage());
            displayErrorResult(ex.getMessage(), 2);
            return (0);
        }
    }



    /**
     * This method checks whether the default listener
     * is configured and running on node or not.
     *
     * @param args[1]
     */
    public int checkDefaultListener(String[] args){

        String node = args[1];
        
        try{
            // Create listener instance for given node
            Listener listnr = new Listener(node);
            // Check if listener exists
            // Check if listener is running
            if (listnr.exists() && listnr.isRunning())
            {
                // The listener exists and runs on the given node, so that node is the answer.
                Trace.out("Default listener " + listnr.getResourceName() + " was found configured and running on local node");
                displaySuccessResult(node, 0);
                return (0);
            } else {
                // Create a NodeApps object
                NodeApps nodeApps = new NodeApps(node, new Version());
                // Reached when the listener is missing or stopped here; asks NodeApps which node
                // the listener resource runs on, so a listener that failed over is still found.
                String resourceRunningNode = nodeApps.nodeRunning(listnr.getResourceName());
                if (resourceRunningNode != null)
                {
                    Trace.out("Default listener " + listnr.getResourceName() + " was found configured but running on node " + resourceRunningNode);
                    // Reports the node where the resource is actually running, which can differ
                    // from the node that was asked about.
                    displaySuccessResult(resourceRunningNode, 0);
                    return (0);
                } else {
                    Trace.out("Default listener " + listnr.getResourceName() + " was not found configured");
                    displayErrorResult("Default listener " + listnr.getResourceName() + " was not found configured", 2);
                    return (0);                    
                }
            }
        } catch (ListenerException le) {
            Trace.out("Caught ListenerException : " + le.getMessage());
            displayErrorResult(le.getMessage(), 2);
            return (0);
        }catch(NodeException ne) {
            Trace.out("Caught NodeException : " + ne.getMessage());
            displayErrorResult(ne.getMessage(), 2);
            return (0);
        }
    }

    public int getCRSUser(String[] args){
        // The clusterware home comes from the GI_HOME system property, which has to be supplied to
        // the JVM, for example with -DGI_HOME.
        String crsHome = System.getProperty("GI_HOME");
        try{
            Util hasUtil = new Util();
            displaySuccessResult(hasUtil.getOracleUser(crsHome, null), 0);
            return (0);
        }catch(UtilException e){
            Trace.out("Couldn't get oracle user");
            displayErrorResult(e.getMessage(), 2);
            return (0);
        }

    }

    /*
     * ============================================================
     * Inherited methods from CVUHelper are overwritten.
     * ============================================================
     */

    /**
     * Instead of using the lastParsedArgIndex_, this would be
     * a dynamic lookup in the Class methods hash.
     */
    public int processCommandLine (String methodName, String[] args) {
        // The class name is fixed, so dispatch always resolves methods on CVUHelper10205 itself.
        String className = "oracle.ops.verification.helper.helper10205.CVUHelper10205";

        try {
            // Get the class
            Class helperClass = Class.forName(className);

            // Get the method by name
            Class[] clsArr = new Class[1];
            // args.getClass() is String[].class, so only public methods with exactly one String[]
            // parameter can be found.
            clsArr[0] = args.getClass();
            Method cmdMethod = helperClass.getMethod(methodName,clsArr);
            // Run the method by name
            Object[] arglist = new Object[1];
            arglist[0]  = args;
            // Calls the method on a new instance, which runs the constructor again, not on this
            // object; reflection boxes the int return value, hence the cast to Integer.
            Integer retVal = (Integer) cmdMethod.invoke(helperClass.newInstance(), arglist);
           return (retVal.intValue());

        }catch (NoSuchMethodException e){
            displayExecutionError("Method " + methodName +
                    " not found: " + e.getMessage());
            return (2);
        }catch (InstantiationException e) {
            displayExecutionError("error while instantiating method " + methodName +
                    ": " + e.getMessage());
            return (2);
        }catch (ClassNotFoundException e){
            displayExecutionError("Class " + className +
                    " not found: " + e.getMessage());
            return (2);
        }catch (IllegalAccessException e){
            displayExecutionError("Illegal Access while running method " + methodName +
                    ": " + e.getMessage());
            return (2);
        }catch (InvocationTargetException e) {
            displayExecutionError("error while invoking method " + methodName +
                    ": " + e.getMessage());
            return (2);
        }
    }
    
    /**
     * Converts a String vector to a regular String list
     * with default delimiter (comma). 
     */
    public static String strVect2List(Vector v){
        // Elements are joined with commas in vector order, so [a, b, c] gives "a,b,c", and a null
        // or empty vector gives "". StringBuffer.append(Object) turns a null element into "null".
        String delim = ",";
        boolean first = true;
        StringBuffer sb = new StringBuffer("");
        
        if (v != null)
        {
            for (int i=0; i<v.size(); i++){
                if (first == true) {
                    first = false;
                } else {
                    sb.append(delim);
                }
                sb.append(v.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * This method runs the specified sql query on ASM instance
     * and returns back the output.
     *
     * @param args[1] SQL Query
     * @param args[2] node
     * @param args[3] role to connect as
     */

    public int runASMQuery(String[] args) {

        // Stays 0 on every path; success and failure are told apart only by the displayed result.
        int status = 0;
        String sqlQuery = args[1];
        String node = args[2];
        String role = args[3];
        // getASMConnection displays its own error before returning null, so the null branch below
        // only returns.
        Connection asmConnection = getASMConnection(node, role);
        if (asmConnection != null){
            Trace.out("Connection to Local ASM instance successful");
            try {

                Statement stmt = asmConnection.createStatement();
                Trace.out("Executing the query " + sqlQuery);
                ResultSet queryResult = stmt.executeQuery(sqlQuery);
                ResultSetMetaData rsmd = queryResult.getMetaData();
                int colCount = rsmd.getColumnCount();
                String colNames = "";
                String colLabels = "";
                Trace.out("Number of columns: " + colCount);
                String resultString = "<COLUMN_COUNT>" + colCount + "</COLUMN_COUNT>";
                // JDBC columns are numbered from 1, so the loop runs from 1 to colCount inclusive.
                for(int i=1;i<=colCount;i++){
                    colNames = colNames + rsmd.getColumnName(i) + "|";
                    colLabels = colLabels + rsmd.getColumnLabel(i) + "|";
                }
                // Strips the trailing "|" from each list, so columns NAME and STATE give
                // "<COLUMN_NAME>NAME|STATE</COLUMN_NAME>".
                resultString = resultString + "<COLUMN_NAME>" + colNames.substring(0,colNames.length()-1) + "</COLUMN_NAME>"
                                            + "<COLUMN_LABEL>" + colLabels.substring(0,colLabels.length()-1) + "</COLUMN_LABEL>";
                while(queryResult.next()){
                    resultString = resultString + "<ROW_DATA>";
                    for(int i=1;i<=colCount;i++){
                        // String concatenation turns each value into text, and a SQL NULL becomes
                        // "null".
                        resultString = resultString + queryResult.getObject(i) + "|";
                    }
                    // Removes the "|" after the last value, so a row becomes for example
                    // "<ROW_DATA>DATA|MOUNTED</ROW_DATA>".
                    resultString = resultString.substring(0,resultString.length()-1);
                    resultString = resultString + "</ROW_DATA>";
                }
                Trace.out(resultString);
                // Closes the result set, then the statement, then the connection before printing
                // the output.
                queryResult.close();
                stmt.close();
                asmConnection.close();
                displaySuccessResult(resultString);
                return (status);
            }catch(SQLException sqlex){
                Trace.out("SQLException occured while executing query " + sqlQuery);
                Trace.out(sqlex.getMessage());
                // Closing the connection also releases its statement and result set.
                try{
                    asmConnection.close();
                }catch(SQLException closeex){
                    Trace.out(closeex.getMessage());
                }
                // A query error is reported as an error result, but the method still returns 0.
                displayErrorResult(sqlex.getMessage(), 2);
                return (status);
            }

        }
        else{
            return (status);
        }
    }


    /*
     * Get the asm sid and asm home on the given node and return connection
     * using the JDBC oracle.jdbc.driver.Oracle Connection
     */
    private OracleConnection getASMConnection(String node,String role){
        // A null connect string means getASMConnectString has already displayed the error, so this
        // returns null without a second message.
        String connString = getASMConnectString(node);
        if(connString==null) {
            return (null);
        }

        // The OCI driver gets the full descriptor after "@" instead of a host and port.
        String jdbcURL = "jdbc:oracle:oci:@" + connString;

        try{
            // Load the OracleDriver class
            Class.forName("oracle.jdbc.driver.OracleDriver");
        }catch(ClassNotFoundException cnfe){
            Trace.out("Exception while loading OracleDriver " + cnfe.getMessage());
            // Reports a PRVG message id with the node as its argument, not plain text.
            String errMsg = "<FACILITY>PRVG</FACILITY><ID>12943</ID><ARGS>"+node+"</ARGS>";
            displayErrorResult(errMsg, 2);
            return (null);
        }

        try{
            // Connect through the OCI driver with the given internal logon role
            Properties conProperties = new Properties();
            // User and password are empty strings, and the only login setting is the role from
            // args[3], passed as internal_logon.
            conProperties.put("user", "");
            conProperties.put("password", "");
            conProperties.put("internal_logon", role);

            Trace.out("Trying to establish connection using thin jdbc url '" + jdbcURL + "'");
            return ((OracleConnection)DriverManager.getConnection(jdbcURL,conProperties));
        }catch(SQLException sqlex){
            Trace.out(sqlex.getMessage());
            // The failure message carries the connect string as its argument and the driver's
            // message in the AMSG tag.
            String errMsg = "<FACILITY>PRVG</FACILITY><ID>12945</ID><ARGS>"+connString+"</ARGS>";
            errMsg = errMsg + "<AMSG>"+sqlex.getMessage()+"</AMSG>";
            displayErrorResult(errMsg, 2);
            return (null);
        }
    }

    
    /**
     * Looks up the node's first configured ASM instance and its home and formats a bequeath
     * descriptor for them, or displays an error and returns null.
     */
    private String getASMConnectString(String node){
        String asmSid = null;
        String asmHome = null;
        
        try{
            String[] insts = ASM.getInstances(node, new Version());
            if(insts==null || insts.length==0){
                Trace.out("Couldn't get the ASM instances configured for the given node");
                String errMsg = "<FACILITY>PRVG</FACILITY><ID>12942</ID><ARGS>"+node+"</ARGS>";
                displayErrorResult(errMsg, 2);
                return (null);
            }
            // Use the first configured instance
            asmSid = insts[0];
            // The home is looked up for insts[0], the same instance whose name becomes the SID
            // below.
            asmHome = ASM.getOracleHome(insts[0], node, new Version());
            Trace.out("ASM instance " + asmSid + " ASM/ORACLE Home " +
                      asmHome + " found");
        } catch (ASMConfigurationException asmce){
            Trace.out("Couldn't get ASM Sid. " + asmce.getMessage());
            displayErrorResult(asmce.getMessage(), 2);
            return (null);
        } catch (ASMInstanceNotExistException asmne){
            Trace.out("Couldn't get ASM/ORACLE home. " + asmne.getMessage());
            displayErrorResult(asmne.getMessage(), 2);
            return (null);
        }
            
        String enableSetuser = "(ENABLE=SETUSER)";
        String security = "(SECURITY=(AUTHENTICATION_SERVICES=NTS))";
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        
        // On Unix the descriptor keeps ENABLE=SETUSER and drops the SECURITY clause; on other
        // systems it keeps SECURITY and drops ENABLE=SETUSER.
        if(!nativeSystem.isUnixSystem())
            enableSetuser = "";
        else
            security = "";
            
        // getExeName produces the platform's executable name for the oracle binary under the ASM
        // home's bin directory.
        String oracleBinary = nativeSystem.getExeName(asmHome +
                                                      VerificationConstants.FSEP + "bin" +
                                                      VerificationConstants.FSEP + "oracle");

        // In MessageFormat a doubled single quote prints as one literal quote, so the ENVS and
        // ARGS values come out in single quotes; {2} is used twice, both as the ARGV0 suffix and
        // as ORACLE_SID.
        MessageFormat msFm = new MessageFormat("(DESCRIPTION={0}(ADDRESS_LIST=(ADDRESS=(PROTOCOL=beq)(PROGRAM={1})"+
                                               "(ARGV0=oracle{2})(ENVS=''ORACLE_HOME={3},ORACLE_SID={2}'')(ARGS=''(DESCRIPTION=(LOCAL=YES)"+
                                               "(ADDRESS=(PROTOCOL=beq)))'')){4}))");
        // The order of the array fills {0} to {4}: the security clause, the binary path, the SID,
        // the home, then the setuser clause.
        String connString = msFm.format(new String[]{security, oracleBinary, asmSid, asmHome, enableSetuser});

        return (connString);

    }

    public int getASMConnectionInfo(String[] args){
        int status = 0;
        // Only args[2] is read as the node, although the option is registered with a count of 3.
        String node = args[2];
        String connString = getASMConnectString(node);
        if(connString==null) {
            return (status);
        }
        // Wraps the descriptor in CONN_STRING tags; if no descriptor can be built, the error has
        // already been displayed and nothing is printed here.
        displaySuccessResult("<CONN_STRING>"+connString+"</CONN_STRING>");
        return (status);
    }

    /*
    * ===============================================
    * Main method - common to all CVUHelper clones
    * ===============================================
    */

    public static void main(String[] args) {
        // Starts at 2, so when parseArguments returns no method name nothing is dispatched and the
        // process exits with status 2.
        int retVal = 2;
        setupTracing();
        Trace.out("CVUHelper10205 main");

        CVUHelper10205 cvuHelper = new CVUHelper10205();
        String methodName = cvuHelper.parseArguments(args);
        if( methodName != null)
        {
            retVal = cvuHelper.processCommandLine(methodName, args);
            // Any result other than 2 counts as a successful run; 2 prints an execution error
            // naming args[0].
            if ( retVal != 2)
                cvuHelper.displayExecutionSuccess();
            else
                cvuHelper.displayExecutionError(
                        "exception returned by method : "  + args[0]);

        }
        Trace.out("==== cvuhelper exiting normally.");
        // The exit code is the dispatch result, so callers can tell a failed dispatch (2) from a
        // run of a command (0).
        System.exit(retVal);
    }

}
