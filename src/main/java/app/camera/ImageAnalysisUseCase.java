/*
 * Sets up an image analysis use case that feeds frames from an ImageReader into an
 * AnalysisPipeline. The constructor picks a direct or an executor-backed pipeline from the config.
 * The overridden hooks then push state into that pipeline: the sensor matrix and crop rect under
 * its analysisLock, the one-pixel-shift flag when the config is resolved, and the attached flag on
 * attach and detach. When a size is chosen, createSessionConfig builds a reader, an optional
 * second processing reader and an ImmediateSurface for the session. Detach releases that surface
 * on the main thread.
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ImageReader;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.camera.core.ImageAnalysis$Builder;
import androidx.camera.core.ImageAnalysis$Defaults;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImmediateSurface;
import androidx.camera.core.impl.SessionConfig$Builder;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import app.futures.Futures;

import app.helper.CollageSpliceUtils;

import info.CameraInfoAdapter;

import java.util.concurrent.Executor;

import options.ExecutorOptions;

import tasks.DelayedLayoutRunnable;

public final class ImageAnalysisUseCase extends androidx.camera.core.k_2 {
    /**
     * Shared default values that d merges into the factory config when applyDefaultConfig is true.
     */
    public static final ImageAnalysis$Defaults DEFAULT_OPTIONS = new ImageAnalysis$Defaults();
    public ImageProxyListener analyzer;
    public final AnalysisPipeline analysisHost;
    /**
     * The surface given to the current session. createSessionConfig replaces it and q releases it,
     * and each releases the old surface before dropping it.
     */
    public ImmediateSurface imageSurface;
    public final Object lock = new Object();

    public ImageAnalysisUseCase(ImageAnalysisConfig config) {
        super(config);
        AnalysisPipeline pipeline;
        // Config key b equal to 1 selects the direct pipeline. Any other value (default 0) uses an
        // executor pipeline with the configured executor, or with the fallback from
        // MiscHelpers.C().
        if (((Integer) ((ImageAnalysisConfig) this.f).k(ImageAnalysisConfig.b, 0)).intValue() == 1) {
            pipeline = new DirectAnalysisPipeline();
        } else {
            Executor executor = (Executor) config.k(ExecutorOptions.EXECUTOR, com.bumptech.glide.MiscHelpers.C());
            pipeline = new ExecutorAnalysisPipeline(executor);
        }
        this.analysisHost = pipeline;
        pipeline.outputFormat = getBackpressureStrategy();
        // Rotated output is off unless config key g is set to true.
        pipeline.outputRotationEnabled = (Boolean) ((ImageAnalysisConfig) this.f).k(ImageAnalysisConfig.g, Boolean.FALSE);
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:".concat(e());
    }

    @Override
    public final void u(Matrix matrix) {
        super.u(matrix);
        AnalysisPipeline pipeline = this.analysisHost;
        // The matrix and its own copy are written together under analysisLock, so code holding
        // that lock never sees one updated without the other. The copy also keeps later edits to
        // the caller's Matrix out of updatedSensorToBufferMatrix.
        synchronized (pipeline.analysisLock) {
            pipeline.sensorToBufferMatrix = matrix;
            pipeline.updatedSensorToBufferMatrix = new Matrix(pipeline.sensorToBufferMatrix);
        }
    }

    /**
     * Reads config key e, with a default of 1. createSessionConfig treats the value 2 as a request
     * for RGBA_8888 output.
     */
    public final int getBackpressureStrategy() {
        return ((Integer) ((ImageAnalysisConfig) this.f).k(ImageAnalysisConfig.e, 1)).intValue();
    }

    @Override
    public final void w(Rect rect) {
        this.i = rect;
        AnalysisPipeline pipeline = this.analysisHost;
        // As in u, the rect and a separate copy are stored together under analysisLock.
        synchronized (pipeline.analysisLock) {
            pipeline.viewPortCropRect = rect;
            pipeline.updatedViewPortCropRect = new Rect(pipeline.viewPortCropRect);
        }
    }

    @Override
    public final androidx.camera.core.impl.w0_2 d(boolean applyDefaultConfig, androidx.camera.core.impl.y0_2 factory) {
        // Takes the factory's image-analysis config, merges in the defaults on request, then
        // rebuilds the result through an ImageAnalysis builder into an ImageAnalysisConfig.
        androidx.camera.core.impl.t_2 config = factory.a(UseCaseConfigFactory$CaptureType.IMAGE_ANALYSIS, 1);
        if (applyDefaultConfig) {
            DEFAULT_OPTIONS.getClass();
            config = androidx.camera.core.impl.t_2.p(config, ImageAnalysis$Defaults.a);
        }
        // A null config gives a null result instead of a builder.
        if (config == null) {
            return null;
        }
        ImageAnalysis$Builder builder = (ImageAnalysis$Builder) g(config);
        return new ImageAnalysisConfig(androidx.camera.core.impl.m0_2.e(builder.a));
    }

    @Override
    public final androidx.camera.core.impl.v0_2 g(androidx.camera.core.impl.t_2 config) {
        return new ImageAnalysis$Builder(androidx.camera.core.impl.i0_2.h(config));
    }

    @Override
    public final void n() {
        this.analysisHost.attached = true;
    }

    @Override
    public final void q() {
        // Must run on the main thread. It releases the surface before it marks the pipeline
        // detached and calls detach.
        CollageSpliceUtils.assertMainThread();
        DeferrableSurface deferrableSurface = this.imageSurface;
        if (deferrableSurface != null) {
            deferrableSurface.a();
            // Clearing the field keeps a later createSessionConfig from releasing the same surface
            // again.
            this.imageSurface = null;
        }
        AnalysisPipeline pipeline = this.analysisHost;
        pipeline.attached = false;
        pipeline.detach();
    }

    @Override
    public final androidx.camera.core.impl.w0_2 r(androidx.camera.core.impl.n_2 cameraInfo, androidx.camera.core.impl.v0_2 builder) {
        // Config key f holds an optional explicit one-pixel-shift choice, and the device quirk is
        // the fallback.
        Boolean bool = (Boolean) ((ImageAnalysisConfig) f).k(ImageAnalysisConfig.f, null);
        boolean hasQuirk = ((CameraInfoAdapter) cameraInfo).quirks.a(YuvImageOnePixelShiftQuirk.class);
        AnalysisPipeline pipeline = this.analysisHost;
        // An explicit config value wins over the device quirk.
        if (bool != null) {
            hasQuirk = bool.booleanValue();
        }
        // For example, a device with the quirk and f set to false ends with shifting off, while
        // with f unset the quirk alone decides.
        pipeline.onePixelShiftEnabled = hasQuirk;
        synchronized (this.lock) {
        }
        return builder.d();
    }

    @Override
    public final Size t(Size size) {
        ImageAnalysisConfig imageAnalysisConfig = (ImageAnalysisConfig) this.f;
        // Builds the session config for this size on camera c(), applies it through x, and returns
        // the size unchanged.
        x(createSessionConfig(c(), imageAnalysisConfig, size).c());
        return size;
    }

    public final SessionConfig$Builder createSessionConfig(String cameraId, ImageAnalysisConfig imageAnalysisConfig, Size size) {
        int queueDepth;
        boolean flipDimensions;
        boolean rgbaOutput;
        SafeCloseImageReaderProxy processingProxy;
        boolean convertFormat;
        boolean rotateOrShift = false;
        // Reader and surface setup must happen on the main thread.
        CollageSpliceUtils.assertMainThread();
        Executor executor = (Executor) imageAnalysisConfig.k(ExecutorOptions.EXECUTOR, com.bumptech.glide.MiscHelpers.C());
        // getClass throws on a null executor before any reader is created.
        executor.getClass();
        // Direct mode takes the queue depth from config key c (default 6). The executor mode uses
        // a fixed depth of 4 images.
        if (((Integer) ((ImageAnalysisConfig) this.f).k(ImageAnalysisConfig.b, 0)).intValue() == 1) {
            queueDepth = ((Integer) ((ImageAnalysisConfig) this.f).k(ImageAnalysisConfig.c, 6)).intValue();
        } else {
            queueDepth = 4;
        }
        androidx.activity.result.d_2.y(imageAnalysisConfig.k(ImageAnalysisConfig.d, null));
        // The primary reader always uses the requested size and the configured input format.
        AndroidImageReaderProxy readerProxy = new AndroidImageReaderProxy(ImageReader.newInstance(size.getWidth(), size.getHeight(), this.f.u(), queueDepth));
        SafeCloseImageReaderProxy imageReaderProxy = new SafeCloseImageReaderProxy(readerProxy);
        // Width and height swap when rotated output is enabled and the relative rotation is 90 or 270 degrees.
        if (a() != null && ((Boolean) ((ImageAnalysisConfig) this.f).k(ImageAnalysisConfig.g, Boolean.FALSE)).booleanValue() && f(a()) % 180 != 0) {
            flipDimensions = true;
        } else {
            flipDimensions = false;
        }
        // For example, a 640x480 request with rotated output enabled and a relative rotation of 90
        // gives a 480x640 processing reader.
        int width = flipDimensions ? size.getHeight() : size.getWidth();
        int height = flipDimensions ? size.getWidth() : size.getHeight();
        if (getBackpressureStrategy() == 2) {
            rgbaOutput = true;
        } else {
            rgbaOutput = false;
        }
        // Format 35 is YUV_420_888 and 1 is RGBA_8888. RGBA is used only when the backpressure
        // value is 2.
        int format = 35;
        if (rgbaOutput) {
            format = 1;
        }
        // Conversion is needed only when YUV_420_888 input must become RGBA output.
        if (this.f.u() == 35 && getBackpressureStrategy() == 2) {
            convertFormat = true;
        } else {
            convertFormat = false;
        }
        // For YUV_420_888 input, a non-zero relative rotation always needs processing. With no
        // camera or a zero rotation, only an explicit true for config key f does.
        if (this.f.u() == 35) {
            if (a() == null || f(a()) == 0) {
                Boolean bool = (Boolean) ((ImageAnalysisConfig) this.f).k(ImageAnalysisConfig.f, null);
                if (bool != null && bool.booleanValue()) {
                    rotateOrShift = true;
                }
            } else {
                rotateOrShift = true;
            }
        }
        // A second reader is only needed when frames must be converted, rotated or shifted.
        if (!convertFormat && !rotateOrShift) {
            processingProxy = null;
        } else {
            // The processing reader uses the possibly swapped width and height and the format
            // chosen above.
            processingProxy = new SafeCloseImageReaderProxy(new AndroidImageReaderProxy(ImageReader.newInstance(width, height, format, imageReaderProxy.l())));
        }
        if (processingProxy != null) {
            AnalysisPipeline pipeline = this.analysisHost;
            // The processing reader is handed over under analysisLock, like the matrix and crop
            // rect.
            synchronized (pipeline.analysisLock) {
                pipeline.processedImageReaderProxy = processingProxy;
            }
        }
        if (a() != null) {
            this.analysisHost.relativeRotation = f(a());
        }
        imageReaderProxy.n(this.analysisHost, executor);
        SessionConfig$Builder builder = SessionConfig$Builder.d(imageAnalysisConfig);
        DeferrableSurface deferrableSurface = this.imageSurface;
        // The previous surface is released before the new one replaces it, so repeated size
        // changes do not leave old surfaces open.
        if (deferrableSurface != null) {
            deferrableSurface.a();
        }
        ImmediateSurface immediateSurface = new ImmediateSurface(imageReaderProxy.h(), size, this.f.u());
        this.imageSurface = immediateSurface;
        // When the new surface's future completes, a DelayedLayoutRunnable of kind 25 runs on
        // MiscHelpers.F() with both readers. processingProxy may be null at that point.
        Futures.wrap(immediateSurface.e).e(new DelayedLayoutRunnable(imageReaderProxy, 25, processingProxy), com.bumptech.glide.MiscHelpers.F());
        builder.b(this.imageSurface);
        // The error listener captures the camera id, config and size that this session was built
        // from.
        builder.e.add(new SessionErrorListener(this, cameraId, imageAnalysisConfig, size, 0));
        return builder;
    }
}
