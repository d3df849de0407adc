package com.eldevan.tree.music.interfaces;

import com.eldevan.tree.IMediaService;

/**
 * Told once ServiceManager is bound to the music service.
 */
public interface IOnServiceConnectComplete {
    void onServiceConnectComplete(IMediaService mediaService);
}
