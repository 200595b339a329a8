// Stand-in for the game engine's Java side (cocos2d-x, not rebuilt): the calls that the game makes
// on its platform layer.
package org.cocos2dx.lib;

import android.app.Activity;

public interface IQdSDKAbstract {
	void _Qdinit(Activity activity);

	void _Qdexit();

	void _QdopenLogin();

	void _Qdlogout(String username);

	void _Qdlogin(String username, String password, String stringParam, Object objParam);

	int _QdgetLoginState(String username);

	String _QdgetError(String username);

	String _QdgetChannelId();

	String _QdgetPlatformAppId();

	void _QdSendStatistic(int type, String msg);

	void _QdopenUserPanel();

	void _QdopenPay(int chargeId, int amount, int price, int pid, int sid, int rid, String platformUserId,
			String platformUserName, String serverName, String moneyName, float exchange, String roleName,
			String extra, String ext1, String ext2, String ext3);

	void _QdsetUserInfo(int pid, int sid, int rid, String platformUserId, String platformUserName,
			String serverName, String roleName, int roleLevel, String extraInfo);
}
