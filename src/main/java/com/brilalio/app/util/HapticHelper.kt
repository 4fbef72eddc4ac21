/*
 * Plays short vibration patterns as error, cancel, success and self-poke feedback through the
 * device vibrator, which is looked up once at construction. Each trigger builds a VibrationEffect
 * and passes it to vibrate, which does nothing when no vibrator is present.
 */
package com.brilalio.app.util

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HapticHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * From API 31 the vibrator comes from VibratorManager, and on earlier versions from the
     * deprecated service. A failed cast leaves it null.
     */
    private val vibrator: Vibrator? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    private fun vibrate(effect: VibrationEffect) {
        vibrator ?: return
        if (vibrator.hasVibrator()) {
            // Sonification attributes mark the vibration as interface feedback.
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            vibrator.vibrate(effect, attributes)
        }
    }

    fun triggerError() {
        Log.d("HapticHelper", "triggerError() - High intensity double tap")
        // Timings alternate off and on in milliseconds, with matching amplitudes: 0 off, 100 at
        // 255, 100 off, then 100 at 255. That gives two full-strength taps over 300 ms, and -1
        // means no repeat.
        val pattern = longArrayOf(0, 100, 100, 100)
        val amplitudes = intArrayOf(0, 255, 0, 255)
        val effect = VibrationEffect.createWaveform(pattern, amplitudes, -1)
        vibrate(effect)
    }

    fun triggerCancel() {
        Log.d("HapticHelper", "triggerCancel() - Increased intensity")
        // One pulse of 40 ms at amplitude 180 out of 255.
        val effect = VibrationEffect.createOneShot(40, 180)
        vibrate(effect)
    }

    fun triggerSuccess() {
        Log.d("HapticHelper", "triggerSuccess() - Max intensity and increased duration")
        val effect = VibrationEffect.createOneShot(120, 255)
        vibrate(effect)
    }

    fun triggerSelfPoke() {
        Log.d("HapticHelper", "triggerSelfPoke() - Triple duration at the start")
        // Three full-strength pulses over 640 ms. The first lasts 240 ms, three times the 80 ms of
        // the other two.
        val pattern = longArrayOf(0, 240, 120, 80, 120, 80)
        val amplitudes = intArrayOf(0, 255, 0, 255, 0, 255)
        val effect = VibrationEffect.createWaveform(pattern, amplitudes, -1)
        vibrate(effect)
    }
}
