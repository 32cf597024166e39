/*
 * Scans QR codes through the camera preview and ends itself as soon as one is seen, putting the
 * first code into the result intent under "qr_url". onCreate builds a QR-only detector, attaches
 * it to an autofocus camera source, and registers this activity both as the preview surface's
 * callback and as the detector's processor. The camera starts when the surface is created, or once
 * a camera permission request made there is granted. Each non-empty batch of detections sets the
 * result and finishes; a lost surface releases the camera and finishes.
 */
package com.jalnoria.estadonatural.storefront.ui.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.core.app.ActivityCompat
import com.jalnoria.estadonatural.storefront.databinding.BarcodeCaptureBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseController
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException

class BarcodeCaptureActivity : BaseController<BarcodeCaptureBinding>(BarcodeCaptureBinding::inflate), SurfaceHolder.Callback, Detector.Processor<Barcode> {

    private lateinit var cameraSource: CameraSource
    private lateinit var barcodeDetector: BarcodeDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only QR_CODE is enabled, so other barcode types in view produce no detections at all.
        barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()

        // Both fields are lateinit, so the surface callbacks and permission results that use them
        // must come after this onCreate has run.
        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setAutoFocusEnabled(true)
            .build()

        // Registering here makes surfaceCreated the point where the camera starts, since start
        // needs an existing surface.
        binding.cameraPreview.holder.addCallback(this)

        barcodeDetector.setProcessor(this)

        addAnalyticsScreenFirebase("qr_reader", BarcodeCaptureActivity::class.java.name)
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {

        // Without CAMERA permission the camera cannot start yet; the request uses code 1001, and
        // onRequestPermissionsResult retries the start once it is granted.
        if (ActivityCompat.checkSelfPermission(
                applicationContext!!, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1001
            )
            return
        }

        try {
            cameraSource.start(binding.cameraPreview.holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * Losing the preview surface releases the camera and its detector and ends the activity, so
     * scanning never resumes on a recreated surface.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        cameraSource.release()
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Only code 1001, the one sent from surfaceCreated, is handled; any other request code is
        // ignored.
        if (requestCode == 1001) {
            requestPermission(grantResults)
        }
    }

    private fun requestPermission(grantResults: IntArray) {

        // Only CAMERA was requested, so the first result is the only one read. An interrupted
        // request has none.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {

            // The permission is checked again before starting; if it is still not granted, nothing
            // starts.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return
            }

            try {
                cameraSource.start(binding.cameraPreview.holder)

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {

        val qrCodes = detections.detectedItems

        // Empty batches are ignored, so scanning continues frame after frame until at least one
        // code is found.
        if (qrCodes.size() != 0) {

            val returnIntent = Intent()
            // With several codes in one frame, only the entry at index 0 of the detected items is
            // returned, as the Barcode object itself.
            returnIntent.putExtra(
                "qr_url",
                qrCodes.valueAt(0)
            )

            setResult(RESULT_CANCELED, returnIntent)

            finish()
        }
    }

    override fun release() {

    }
}
