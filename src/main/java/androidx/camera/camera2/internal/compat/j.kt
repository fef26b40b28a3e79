/*
 * Runs one of four jobs chosen by type, casting targetHolder and data to the types that job needs.
 * Type 0 forwards an aborted capture sequence to a capture callback, type 1 forwards a device
 * error, type 2 writes data through a DeviceProfileWriter, and any other value builds preview and
 * analysis use cases for the scan activity and binds them to its lifecycle. The default case calls
 * get on the provider future, so running it before that future completes blocks the running
 * thread. The secondary constructor fixes type to 2.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.b0_2
import androidx.camera.view.PreviewView
import androidx.profileinstaller.DeviceProfileWriter
import com.example.yxing.R
import com.google.common.util.concurrent.ListenableFuture
import com.yxing.ScanCodeActivity
import java.io.Serializable
import java.util.Collections

class j : Runnable {
    val targetHolder: Any
    val data: Any
    val type: Int
    /**
     * Serves as the sequence id for type 0, the error code for type 1, the first write argument
     * for type 2, and the display rotation otherwise.
     */
    val componentId: Int

    override fun run() {
        when (type) {
            0 -> ((targetHolder as k_2).c_3 as CameraCaptureSession.CaptureCallback)
                .onCaptureSequenceAborted(data as CameraCaptureSession, componentId)

            1 -> (targetHolder as u_2).a.onError(data as CameraDevice, componentId)
            2 -> (targetHolder as DeviceProfileWriter).c_3.write(componentId, data as Serializable)
            else -> {
                // get sits outside the try, so an exception thrown by a failed or interrupted
                // future is not caught or logged here.
                val cameraProviderListenableFuture = targetHolder as ListenableFuture<*>
                val scanCodeActivity = data as ScanCodeActivity
                val displayRotation = componentId
                // 摄像头相关操作
                val cameraProvider = cameraProviderListenableFuture.get() as androidx.camera.lifecycle.d_2
                // 获取预览界面
                val previewBuilder = Preview.Builder()
                val targetResolution = b0_2.a0
                // The rotation is set under two keys for the preview but only under one for the
                // analysis builder.
                previewBuilder.a.m(targetResolution, scanCodeActivity.resolutionSize)
                val targetRotation = b0_2.V
                previewBuilder.a.m(targetRotation, displayRotation)
                previewBuilder.a.m(b0_2.W, displayRotation)
                scanCodeActivity.preview = previewBuilder.e()
                val analysisBuilder = ImageAnalysis.Builder()
                analysisBuilder.a.m(targetResolution, scanCodeActivity.resolutionSize)
                analysisBuilder.a.m(targetRotation, displayRotation)
                val analysis = analysisBuilder.e()
                val analyzer = scanCodeActivity.analyzer
                if (analyzer != null) {
                    val cameraExecutor = scanCodeActivity.cameraExecutor
                    // 在分析锁内登记分析器及其执行线程
                    synchronized(analysis.analysisLock) {
                        val analyzerHolder = analysis.analyzerHolder
                        val wrapper = androidx.camera.core.impl.u_2(analyzer, 17)
                        synchronized(analyzerHolder.lock) {
                            analyzerHolder.analyzer = wrapper
                            analyzerHolder.executor = cameraExecutor
                        }
                        // activate runs only when no analyzer was registered before;
                        // currentAnalyzer is set right after, so a later pass skips it.
                        if (analysis.currentAnalyzer == null) {
                            analysis.activate()
                        }
                        analysis.currentAnalyzer = analyzer
                    }
                }
                scanCodeActivity.imageAnalyzer = analysis
                // 解除所有绑定（重新绑定）
                cameraProvider.d()
                // 绑定预览界面与当前Activity
                try {

                    // Binding happens after everything is unbound; if it throws, camera, controls
                    // and UI keep their earlier values and the error is only logged.
                    scanCodeActivity.camera = cameraProvider.a(
                        scanCodeActivity, scanCodeActivity.lifecycleOwner,
                        null,
                        Collections.emptyList(),
                        scanCodeActivity.preview,
                        scanCodeActivity.imageAnalyzer
                    )

                    // 连接预览界面与手机的Surface
                    scanCodeActivity.preview.B(scanCodeActivity.findViewById<PreviewView>(R.id.pvCamera)
                        .surfaceProvider)
                    // Control and info are read from the newly bound camera, so they must be set
                    // after binding succeeds.
                    scanCodeActivity.cameraControl = scanCodeActivity.camera.cameraControl
                    scanCodeActivity.cameraInfo = scanCodeActivity.camera.cameraInfo

                    // 更新UI状态
                    scanCodeActivity.updateUi()
                } catch (exc: Exception) {
                    Log.e("YXing", "Use case binding failed", exc)
                }
            }
        }
    }

    /**
     * The argument order is holder, data, id and then type, which differs from the secondary
     * constructor's order.
     */
    constructor(holderRaw:Any, data:Any, componentId:Int, action:Int) {
        this.targetHolder = holderRaw;
        this.data = data
        this.type = action
        this.componentId = componentId
    }
    /**
     * Reorders its arguments to match the primary constructor and selects the write case.
     */
    constructor(holderRaw: DeviceProfileWriter, componentId: Int, data: Serializable ) : this(
        holderRaw,
        data,
        componentId,
        2
    ) { }
}
