/*
 * Static bridge that lets the Cocos game script log in to HYKB and use its achievements, with all
 * state held in static fields. act must be assigned before any call. login builds a config from a
 * game id and the activity's requested orientation. On success it sets isLogined and sends the
 * user id and token to the script function HYKBWrap.loginSuccess on the game thread. It then
 * starts achievement setup with the same game id.
 */
package com.cocos.game;

import login.HykbLogin;
import login.LoginConfig;
import login.LoginListener;
import login.LoginResult;

import android.app.Activity;
import android.util.Log;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.m3839.sdk.achievement.HykbAchievement;
import com.m3839.sdk.achievement.listener.HykbAchievementIncrementListener;
import com.m3839.sdk.achievement.listener.HykbAchievementInitListener;

public class HYKBBridge {
	private static boolean isLogined = false;
	/**
	 * Every method passes act to the libraries, and login reads its orientation first, so a null
	 * act fails at the first call.
	 */
	public static Activity act;

	public static boolean isLogin(){
		return  isLogined;
	}

	public static void login(){
		LoginConfig loginConfig = new LoginConfig.Builder()
				.setGameId("YOUR_HYKB_GAME_ID")
				.setOrientation(act.getRequestedOrientation())
				.build();
		HykbLogin.login(act, loginConfig, new LoginListener() {
			//登录的回调接口
			@Override
			public void onSuccess(final LoginResult loginResult) {
				if (loginResult != null) {
					Log.e("HYKB", loginResult.toString());
					isLogined = true;
					// The two values become quoted string literals for the script call; user id 42
					// and token abc give '42','abc'.
					final String loginParams = "'" + loginResult.getUserId() + "','" +
							loginResult.getToken() + "'";

					// The script call is posted to the game thread instead of running inside the
					// login callback.
					CocosHelper.runOnGameThreadAtForeground(new Runnable() {
						@Override
						public void run() {
							CocosJavascriptJavaBridge.evalString("HYKBWrap.loginSuccess(" + loginParams + ");");
						}
					});

					// This line is reached only for a non-null result. A failed login leaves
					// isLogined false and skips achievement setup.
					initAchievement("YOUR_HYKB_GAME_ID");
				}
			}

			@Override
			public void onFailed(int code, String message) {
				isLogined = false;
				Log.e("HYKB", "code = " + code + ",message = " + message);
			}
		});
	}

	private static void initAchievement(String gameId) {
		HykbAchievement.init(act, gameId, new HykbAchievementInitListener() {
			@Override
			public void onSucceed() {
				Log.i("HYKB", "init onSucceed");
			}

			@Override
			public void onFailed(int code, String msg) {
				Log.i("HYKB", "init onFailed code：" + code + ",message：" + msg);
			}
		});
	}

	public static void  showAchievements(){
		HykbAchievement.openAchievementPanel(act);
	}

	public static void unlockAchievement(String achievement_id){
		// Each unlock is an increment of one step, and its outcome is only logged.
		HykbAchievement.increment(act, achievement_id, 1, new HykbAchievementIncrementListener() {
			@Override
			public void onSucceed() {
				Log.i("HYKB", "increment onSucceed");
			}

			@Override
			public void onFailed(int code, String msg) {
				Log.i("HYKB", "increment onFailed code：" + code + ",message：" + msg);
			}
		});
	}

	public static void initSDK() {

	}
}
