/*
 * TextureView that plays a looping video from a path onto its own surface and starts playback as
 * soon as the player reports it is prepared. A player is created in one of two ways: in
 * onSurfaceTextureAvailable once setListener has registered this view as its surface listener, or
 * in prepare when a surface texture already exists. setPath must come first, since setting up the
 * player parses the stored path. release frees the player and nulls it, so the next prepare builds
 * a new one.
 */
package hr.dalnobex.indexme.view;

import logging.Logger;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class TextureVideoPlayerView extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayer mediaPlayer;
    private String path;

    public TextureVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setupMediaPlayer(Surface surface) throws IOException {
        mediaPlayer.setDataSource(getContext(), Uri.parse(this.path));
        mediaPlayer.setLooping(true);
        mediaPlayer.setSurface(surface);
        // prepare is synchronous, so the prepared listener (MediaPlayer::start) fires and playback
        // begins before this call returns.
        mediaPlayer.prepare();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setListener() {
        this.setSurfaceTextureListener(this);
    }

    public void prepare() {
        try {
            // An existing player is only prepared again, which a stopped MediaPlayer needs before
            // it can play again.
            if(mediaPlayer == null){
                SurfaceTexture surface = this.getSurfaceTexture();
                // Without a surface yet, nothing happens here; onSurfaceTextureAvailable creates
                // the player later if setListener was called.
                if(surface != null){
                   mediaPlayer = new MediaPlayer();
                   mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                   setupMediaPlayer(new Surface(surface));
                }
            }else {
                mediaPlayer.prepare();
            }

        } catch (IOException | IllegalStateException e) {
            // IOException and IllegalStateException are printed and swallowed, so a failed prepare
            // leaves the view without playback.
            e.printStackTrace();
        }
    }

    public void stop(){
       if(mediaPlayer != null){
           try {
               mediaPlayer.stop();
           } catch (NullPointerException | IllegalStateException e){
               e.printStackTrace();
           }
       }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.log("Texture view detached from the view");
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            setupMediaPlayer(new Surface(surface));

        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells TextureView that it may release the surface texture after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void setPath(String path) {
        this.path = path;
    }
}
