/*
 * Builds a string of per-camera sensor calibration transforms and stores it under "ACAT" when the
 * camera permission is granted. collect calls getCameraInfo, which walks the camera ids by index.
 * It keeps only cameras whose hardware level is 1 or 3 and which report a calibration transform.
 */
package fraud.collectors;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class CameraCollector implements Collector {

    @TargetApi(21)
    public final String getCameraInfo(Context context) throws CameraAccessException {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        String s = "{";
        String supportedCameraCalCaptureModes;

        for (int x = 0; x < cameraManager.getCameraIdList().length; x++) {
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraManager.getCameraIdList()[x]);
            Integer supportedCameraCal = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

            // Only levels 1 and 3 qualify; any other value, or a missing level, skips the camera.
            if (supportedCameraCal != null && (supportedCameraCal == 1 || supportedCameraCal == 3)) {
                supportedCameraCalCaptureModes = String.valueOf(cameraCharacteristics.get(CameraCharacteristics.SENSOR_CALIBRATION_TRANSFORM1));
                // String.valueOf turns a missing transform into the text "null", so this check
                // drops cameras without one.
                if (!supportedCameraCalCaptureModes.equals("null")) {
                    // Entries are keyed by the loop index x, not by the camera id; camera 0 alone
                    // gives "{'0':'<transform>';}".
                    s += "'" + x + "':'" + supportedCameraCalCaptureModes + "';";
                }
            }
        }

        // With no qualifying camera the result is an empty string rather than "{}".
        if (s.equals("{")) {
            return "";
        } else {
            return s + "}";
        }
    }

    @Override
    public void collect(Context context, Report report) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Any exception, including a camera access error, is swallowed and leaves ACAT unset.
            try {
                String info = getCameraInfo(context);
                report.values.put("ACAT", info);
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    @Override
    public String getName() {
        return "9adf7a";
    }
}
