// Stand-in for the log file naming interface (f7.FileNameGenerator) of the XLog-like logger
// bundled with the cloud-phone video SDK com.vc.videosdk.
package f7;

public interface FileNameGenerator {
    /** Name of the file a line of this level written at this time goes to. */
    String generateFileName(int logLevel, long timestamp);

    /** True when the name may change from one line to the next (e.g. one file per day). */
    boolean isFileNameChangeable();
}
