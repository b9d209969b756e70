/*
 * Callbacks for compression start, completion with the result file, and cancellation.
 */
package solribex.Elmelio.file.image;

import java.io.File;

public interface ImageCompressionListener {
    void compressionCompleted(File file);
    void compressionCanceled();

    void compressionStarted();
}
