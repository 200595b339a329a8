/*
 * Connects the game's cocos2d-x platform interface to QuickSDK. Construction registers the
 * QuickSDK callbacks, then starts the SDK with a product code and key read from manifest
 * meta-data. Login results go back to the game through PlatformHelper.loginResult, while logout
 * and account-switch callbacks ask the game to log in again through PlatformHelper.reLogin. Calls
 * that drive SDK screens (login, payment and role reporting) are posted to the activity's UI
 * thread.
 */
package com.ml.xzxy.quick;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.cocos2dx.lib.IQdSDKAbstract;
import org.cocos2dx.lib.PlatformHelper;

public class QuickPlatformSdk implements IQdSDKAbstract {

	private static final String TAG = QuickPlatformSdk.class.getName();
	/**
	 * Shared by _Qdlogout, the logout callback and the switch callback: each acts only while the
	 * value is below 1 and then raises it. As a result, only the first of them acts until a
	 * successful login resets it to 0.
	 */
	private static int login_flag = 0;
	/**
	 * Cleared by _Qdlogout and set by the first _QdsetUserInfo call after that, so only that first
	 * report can mark a role as newly created.
	 */
	private static boolean has_login = false;

	// 从AndroidManifest.xml的meta-data中读取
	protected static String product_code = "";
	protected static String product_key = "";

	/**
	 * Activity saved by _Qdinit. Every SDK call and UI-thread post uses it, so _Qdinit must run
	 * first, which the constructor ensures.
	 */
	private Activity mContext = null;
	@SuppressWarnings("unused")
	private int mLoginState = 0;
	/**
	 * Last role level given to _QdsetUserInfo, reused as the player level in payment role info; it
	 * stays 0 until that call.
	 */
	private int gameUserLevel = 0;

	public QuickPlatformSdk(Activity activity) {

		_Qdinit(activity);
	}

	/*
	 * 初始化SDK
	 */
	@Override
	public void _Qdinit(Activity activity) {
		mContext = activity;
		/** 设置初始化成功刷新界面结果 */
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				/**
				 * 初始化成功啦！
				 */
			}

			@Override
			public void onFailed(String message, String trace) {
				/**
				 * 初始化失败啦！
				 */
			}
		});

		/** 设置登陆成功刷新界面接口 */
		QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo info) {
				/**
				 * 游戏这里写登录成功的回调 通过uid,username,token区分登录用户，你可以上传他们的唯一标识给你的服务器进行校验
				 */
				String uid = info.getUID();
				String token = info.getToken();
				String userName = info.getUserName();
				int channelId = Extend.getInstance().getChannelType();
				Log.i(TAG, "uid=" + uid + "&username=" + userName
						+ "&channelId=" + channelId);

				// Reports success code 1 with three empty strings, followed by the user data as
				// alternating key and value entries, such as "uid", uid, "username", userName;
				// channelId is turned into text by joining it to an empty string.
				PlatformHelper.loginResult(
						1,
						"",
						"",
						"",
						new String[] { "uid", uid, "username", userName,
								"token", token, "channelId", "" + channelId });
				// Resetting to 0 lets the next logout or account switch trigger one re-login
				// request again.
				login_flag = 0;
			}

			@Override
			public void onFailed(String message, String trace) {

			}

			@Override
			public void onCancel() {

			}

		});
		/**
		 * 设置注销成功刷新界面接口 游戏这里写注销成功后的回调
		 */
		QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {

			@Override
			public void onSuccess() {
				// Asks the game to log in again only if nothing has raised login_flag since the
				// last login. For example, after _Qdlogout has set it to 1, this branch is
				// skipped.
				if (login_flag < 1) {
					PlatformHelper.reLogin();
					login_flag += 1;
				}
			}

			@Override
			public void onFailed(String message, String trace) {

			}
		});

		/**
		 * 设置切换账号成功刷新界面回调
		 */
		QuickSDK.getInstance().setSwitchAccountNotifier(
				new SwitchAccountNotifier() {

					@Override
					public void onSuccess(UserInfo info) {
						// Same single re-login rule as the logout callback, sharing the same
						// counter.
						if (login_flag < 1) {
							PlatformHelper.reLogin();
							login_flag += 1;
						}
					}

					@Override
					public void onFailed(String message, String trace) {

					}

					@Override
					public void onCancel() {

					}
				});

		// 支付
		QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

			@Override
			public void onSuccess(String orderId, String cpOrderID,
					String extrasParams) {
				/**
				 * 游戏这里做支付成功的逻辑处理 注意：此处代表玩家支付成功，游戏发送道具则以服务端验证之后的回调请求为准 切记！！！
				 */
			}

			@Override
			public void onFailed(String cpOrderID, String message, String trace) {
			}

			@Override
			public void onCancel(String cpOrderID) {

			}
		});

		// 退出sdk
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {

			@Override
			public void onSuccess() {
				/**
				 * 游戏退出代码
				 */
				Intent intent = new Intent(mContext, XiaZhiGuMainActivity.class);
				intent.putExtra("exit", true);
				mContext.startActivity(intent);
				System.exit(0);
			}

			@Override
			public void onFailed(String message, String trace) {

			}
		});
		
		
		// The notifiers above are registered before the init call below, so they are already set
		// when the SDK starts.
		product_code = getMetaData("product_code");
		product_key = getMetaData("product_key");
		Log.e(TAG, "product_code=" + product_code);

		Sdk.getInstance().init(mContext, product_code, product_key);
	}

	@Override
	public void _Qdexit() {
	}

	@Override
	public void _QdopenLogin() {
		// Login shows SDK screens, so it runs on the UI thread; the outcome arrives later through
		// the LoginNotifier set in _Qdinit.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				User.getInstance().login(mContext);
			}
		});
	}

	@Override
	public void _Qdlogout(String username) {
		// Clearing has_login makes the next _QdsetUserInfo call count as the first report after
		// login.
		has_login = false;
		// Logs out only while login_flag is 0. Because the flag is raised here first, the
		// LogoutNotifier then skips its own reLogin call for this logout.
		if (login_flag < 1) {
			login_flag += 1;
			User.getInstance().logout(mContext);
		}
	}

	@Override
	public void _Qdlogin(String username, String password, String stringParam, Object objParam) {

	}

	@Override
	public int _QdgetLoginState(String username) {
		return 0;
	}

	@Override
	public String _QdgetError(String username) {
		return null;
	}

	@Override
	public String _QdgetChannelId() {
		return "";
	}

	@Override
	public String _QdgetPlatformAppId() {
		return "";
	}

	@Override
	public void _QdSendStatistic(int type, String msg) {

	}

	@Override
	public void _QdopenUserPanel() {
	}

	/**
	 * Reads a value from the application's manifest meta-data and returns it as text. Non-string
	 * values such as numbers are converted with String.valueOf, and a missing key gives an empty
	 * string plus an error log.
	 */
	public String getMetaData(String key) {
		PackageManager manager;
		ApplicationInfo info = null;
		manager = mContext.getPackageManager();
		try {
			info = manager.getApplicationInfo(mContext.getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Object value = info.metaData.get(key);
		String valueText = value == null ? null : String.valueOf(value);
		if (valueText == null) {
			valueText = "";
			Log.e(TAG, "METADATA " + key + "　Not Found!");
		}

		return valueText;
	}

	@Override
	public void _QdopenPay(final int chargeId, final int amount, final int price,
			int pid, final int sid, final int rid, String platformUserId,
			String platformUserName, final String serverName, final String moneyName,
			float exchange, final String roleName, final String extra,
			String ext1, String ext2, String ext3) {

		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				/**
				 * 调用支付接口
				 */
				GameRoleInfo roleInfo = new GameRoleInfo();
				// Ids are sent as decimal strings, so sid 3 becomes "3". The level is the one last
				// stored by _QdsetUserInfo, or 0 before that call.
				roleInfo.setServerID("" + sid);
				roleInfo.setServerName(serverName);
				roleInfo.setGameRoleName(roleName);
				roleInfo.setGameRoleID("" + rid);
				roleInfo.setGameUserLevel("" + gameUserLevel);

				// 创建订单信息
				OrderInfo order = new OrderInfo();
				// The game's extra string is sent as the CP order id, and chargeId becomes the
				// goods id.
				order.setCpOrderID(extra);
				order.setGoodsName(moneyName);
				order.setCount(amount);// 当前所购买商品的数量
				order.setAmount(price);// 当前所购买商品的单价或总价
				order.setGoodsID("" + chargeId);
				order.setExtrasParams("");

				// The result comes back through the PayNotifier registered in _Qdinit.
				Payment.getInstance().pay(mContext, order, roleInfo);

			}
		});

	}

	@Override
	public void _QdsetUserInfo(int pid, final int sid,
			final int rid, String platformUserId, String platformUserName,
			final String serverName, final String roleName, final int roleLevel, final String extraInfo) {
		// Stored before the UI post, so a later _QdopenPay uses this level even if the post has
		// not run yet.
		gameUserLevel = roleLevel;
		
		// extraInfo is split on underscores and only the first piece is used, as the role creation
		// time; for example, "a_b" gives "a".
		final String[] roleInfoTime = extraInfo.split("_");
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameRoleInfo roleInfo = new GameRoleInfo();
				roleInfo.setServerID(sid + "");
				roleInfo.setServerName(serverName);
				roleInfo.setGameRoleName(roleName);
				roleInfo.setGameRoleID(rid + "");
				roleInfo.setGameUserLevel(roleLevel + "");
				roleInfo.setRoleCreateTime(roleInfoTime[0]); // 创角色时间
				// The last argument to setGameRoleInfo is true only on the first report after a
				// logout, or since the class was loaded, and only when the level is 1. For
				// example, level 1 on the first report gives true, while level 1 on a later report
				// gives false.
				if (!has_login) {
					has_login = true;
					if (roleLevel == 1)
						User.getInstance().setGameRoleInfo(mContext, roleInfo, true);
					else
						User.getInstance().setGameRoleInfo(mContext, roleInfo, false);
				}else{
					User.getInstance().setGameRoleInfo(mContext, roleInfo, false);
				}
				
			}
		});

	}

	
	/**
	 * Builds a display name for a purchase. Charge ids 9 and 10 get fixed package names; any other
	 * id joins amount, currency name and price, so amount 60, moneyName "gems" and price 6 give
	 * "60gems(6元)".
	 */
	public String getProductName(int chargeId, int amount, String moneyName,
			int price) {
		String productName = null;
		switch (chargeId) {
		case 9: productName = "豪华套餐(50元)"; break;
		case 10: productName = "至尊套餐(500元)"; break;
		default: productName = amount + moneyName + "(" + price + "元)";
		}
		return productName;
	}
}
