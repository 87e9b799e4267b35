package app.download;

import pub.core.egret.storage.GameInfo;

/**
 * 下载进度和下载结果的回调
 */
public interface DownloadListener2 {
    /**
     * 文件下载进度通知
     * progress 资源文件下载进度，byte单位
     */
    void onDownloadProgress(GameInfo.Detail fileDetail, long progress);

    /**
     * 文件下载并进行有效性校验后的结果
     */
    void onDownloadFinished(GameInfo.Detail fileDetail, int result);
}
