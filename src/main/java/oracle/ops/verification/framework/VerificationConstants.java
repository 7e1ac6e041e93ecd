package oracle.ops.verification.framework;

import java.io.File;

/**
 * <p>Title: VerificationConstants</p>
 *
 * <p>Description: Constants shared by the verification framework and its helpers.</p>
 */
public interface VerificationConstants {

    /** This machine's line separator. */
    String LSEP = System.lineSeparator();

    /** This machine's file separator. */
    String FSEP = File.separator;
}
