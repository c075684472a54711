/*
 * Plays the game's audio on Android. initMelnoNor builds a SoundPool and loads twelve raw clips
 * under the integer keys 13 to 24, and playSound plays a clip by its key when Game's flags allow
 * it. Background music goes through the shared Game.mediaPlayer array, which is started looping
 * from the beginning or paused by index. initMelnoNor must run before playSound, because soundPool
 * and soundPoolMap stay null until then.
 */
package com.melnonor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.quadevik.qq.Game;
import com.quadevik.qq.R;

import java.util.HashMap;

public class MelnoNor {
	SoundPool   soundPool;  
	HashMap<Integer, Integer> soundPoolMap;
	HashMap<Integer, MediaPlayer> mediaMap;
	public MelnoNor() {
	}
	//初始化音效
	public void initMelnoNor(Context con){
		  // 手机多媒体设备
		  soundPool = new SoundPool(30, AudioManager.STREAM_MUSIC, 0); // 30音效
		  // 定义HashMap
		  soundPoolMap = new HashMap<Integer, Integer>();  
		  // 添加音效至HashMap定义  
		  soundPoolMap.put(13, soundPool.load(con, R.raw.voice_player0attack0, 1));
		  // playSound's key must be one of 13 to 24; for any other key get returns null, and
		  // unboxing it throws a NullPointerException.
		  soundPoolMap.put(14, soundPool.load(con, R.raw.voice_player0attack1, 1));
		  soundPoolMap.put(15, soundPool.load(con, R.raw.voice_player0attack2, 1));
		  soundPoolMap.put(16, soundPool.load(con, R.raw.voice_player0attack3, 1));
		  soundPoolMap.put(17, soundPool.load(con, R.raw.voice_player1attack0, 1));
		  soundPoolMap.put(18, soundPool.load(con, R.raw.voice_player1attack1, 1));
		  soundPoolMap.put(19, soundPool.load(con, R.raw.voice_player1attack2, 1));
		  soundPoolMap.put(20, soundPool.load(con, R.raw.voice_player1attack3, 1));
		  soundPoolMap.put(21, soundPool.load(con, R.raw.voice_player2attack0, 1));
		  soundPoolMap.put(22, soundPool.load(con, R.raw.voice_player2attack1, 1));
		  soundPoolMap.put(23, soundPool.load(con, R.raw.voice_player2attack2, 1));
		  soundPoolMap.put(24, soundPool.load(con, R.raw.voice_player2attack3, 1));
		}
	 //播放音乐
	public void playMusic(int mediaType){
			if(Game.isSoundOpened){
				try {
					// A track that is already playing is left alone, so calling this again does
					// not rewind it.
					if(!Game.mediaPlayer[mediaType].isPlaying()){

						Game.mediaPlayer[mediaType].setLooping(true);
						// Rewinding first makes a paused track start over instead of resuming
						// where it stopped.
						Game.mediaPlayer[mediaType].seekTo(0);
						Game.mediaPlayer[mediaType].start();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		//暂停音乐。
		public void pauseMusic(int mediaType) {
			// Unlike playMusic, this has no sound flag check and no try block, so an out-of-range
			// index throws to the caller.
			if (Game.mediaPlayer[mediaType].isPlaying()) {
				Game.mediaPlayer[mediaType].pause();
			}
		}

	public void playSound(int sound, int loop) {
		if (!Game.isPause && Game.isSoundMusic) {
			// The arguments are left and right volume 1, priority 0, the caller's loop count (0
			// plays once, -1 repeats forever) and normal rate 1.
			soundPool.play(soundPoolMap.get(sound), 1, 1, 0, loop, 1);

		}
	}

}
