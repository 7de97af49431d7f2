/*
 * Scans a QR code through the CaptureActivity base class and turns a result containing code into a
 * request to BindActivity. onResultCallback passes each result to handleDecode before deferring to
 * the base class. Each resume decides whether beeping is allowed and prepares the beep player
 * once. Each decode then beeps, vibrates and either opens BindActivity or just finishes. onDestroy
 * shuts down the inactivity timer and releases the player.
 */
package com.lanvinor.tihochat.ui.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import com.king.zxing.CaptureActivity;
import com.lanvinor.tihochat.utils.CRequest;
import com.lanvinor.tihochat.utils.zxing.decoding.InactivityTimer;

import java.io.IOException;
import java.util.Map;

import mobi.obreto.gsp.R;

public class QRcodeActivity2 extends CaptureActivity {


    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Volume for each channel on MediaPlayer's 0 to 1 scale, so the beep plays at a tenth of full
     * volume.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Length of the decode vibration, in milliseconds, passed to Vibrator.vibrate.
     */
    private static final long VIBRATE_DURATION = 200L;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inactivityTimer = new InactivityTimer(this);

    }


    @Override
    public void onResume() {
        super.onResume();

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes both turn the beep off for this resume; a player that
        // was already built is kept.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        // Set true on every resume and never cleared here, so every decode vibrates.
        vibrate = true;

    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onResultCallback(String result) {
         handleDecode(result);
        // By the time the base class sees the result, handleDecode has already finished this
        // screen or started another.
        return super.onResultCallback(result);
    }

    public void handleDecode(String result) {

        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        if (TextUtils.isEmpty(result)) {
            finish();
        } else if (result.contains("code")) {
            Map<String, String> map = CRequest.URLRequest(result);
            String code = map.get("code");
            String phone=map.get("phone");
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            bundle.putInt("qrcode", 1);
            if(!TextUtils.isEmpty(phone)){
                bundle.putString("phone", phone);
            }
            Intent intent=new Intent();
            intent.setClass(this, BindActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }else{
            finish();

        }
    }

    private void initBeepSound() {
        // Built at most once per activity; later resumes reuse the existing player.
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // With the player null, playBeepSoundAndVibrate skips the beep but still vibrates.
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

}
