/*
 * Callback contract that tracks an image compression through its start, its result file, or its
 * cancellation.
 */
package solribex.Elmelio.presentation.utils.compressimageutil;

import java.io.File;

public interface ImageCompressionListener {

    void compressionStarted();

    void compressionCompleted(File file);

    void compressionCanceled();
}
