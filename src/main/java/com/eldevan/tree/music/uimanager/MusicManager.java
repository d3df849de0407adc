/*
 * Requests the music service connection through the application's shared service manager and
 * registers this object for the connect-complete callback, whose handler does nothing.
 */
package com.eldevan.tree.music.uimanager;

import com.eldevan.tree.IMediaService;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.music.IConstants;
import com.eldevan.tree.music.interfaces.IOnServiceConnectComplete;
import com.eldevan.tree.music.service.ServiceManager;

public class MusicManager implements IConstants,IOnServiceConnectComplete{

	private ServiceManager mServiceManager;//服务管理者

	public MusicManager(){
		// The connection is requested before the callback is registered.
		MyApp.mServiceManager.connectService();
		MyApp.mServiceManager.setOnServiceConnectComplete(this);
	}

	@Override
	public void onServiceConnectComplete(IMediaService mediaService) {
	}
}
