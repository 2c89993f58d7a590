/*
 * Holds shared app-wide state as observable values: config, user info, order, the file being
 * edited and a logout flag that starts false. saveFileCache rewrites each file entry's paths
 * through resolveUrl. It then stores the edited file in the AppFileCache singleton's map under its
 * file ID. getFileCache and getLastFile read the current edit without changing it.
 */
package cn.mitera.qnscanner.ui.viewmodel.event;

import androidx.lifecycle.MutableLiveData;

import cn.qn.helper.base.BaseViewModel;
import cn.mitera.qnscanner.data.response.AppCaCheData;
import cn.mitera.qnscanner.data.response.ConfigData;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.data.response.QueryAppOrderData;
import cn.mitera.qnscanner.data.response.UserInfoData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import app.core.AppFileCache;

/**
 * 应用数据都放在这
 */
public final class AppViewModel extends BaseViewModel {

    /**
     * 通用配置信息
     */
    public UnPeekLiveData<ConfigData> configData;
    /**
     * 用户信息
     */
    public UnPeekLiveData<UserInfoData> userInfo;
    /**
     * 订单
     */
    public UnPeekLiveData<QueryAppOrderData> appOrder;
    /**
     * 当前编辑的文件
     */
    public MutableLiveData<FileCacheV2Data> fileCache;

    /**
     * 用于判断当前是否是退出
     */
    public UnPeekLiveData<Boolean> logoutFlag;

    /**
     * setAllowNullValue(true) lets these three holders be set to null.
     */
    public AppViewModel() {
        UnPeekLiveData<ConfigData> data = new UnPeekLiveData.Builder<ConfigData>().setAllowNullValue(true).create();
        configData = data;

        UnPeekLiveData<UserInfoData> data1 = new UnPeekLiveData.Builder<UserInfoData>().setAllowNullValue(true).create();
        userInfo = data1;

        UnPeekLiveData<QueryAppOrderData> data2 = new UnPeekLiveData.Builder<QueryAppOrderData>().setAllowNullValue(true).create();
        appOrder = data2;

        fileCache = new MutableLiveData<>();

        new MutableLiveData<>();

        logoutFlag = new UnPeekLiveData<>();
        logoutFlag.setValue(false);
    }

    /**
     * 保存当前编辑信息到AppFileCache
     */
    public final long saveFileCache() {

        // With no current file there is nothing to save and the method returns -1; otherwise it
        // returns the saved file's ID.
        if (fileCache.getValue() != null) {
            AppFileCache cacheData = AppFileCache.INSTANCE;
            long fileID = fileCache.getValue().getFileID();
            FileCacheV2Data data = fileCache.getValue();
            AppCaCheData appCache;
            if (cacheData.getAppFileCacheData() == null) {
                appCache = new AppCaCheData();
            } else {
                appCache = cacheData.getAppFileCacheData();
            }
            // Each path field is replaced in place. data is the same object as fileCache's value
            // and is what goes into the map, so both see the rewritten paths.
            for (FileBean bean : data.getFiles()) {
                AppFileCache pathCache = AppFileCache.INSTANCE;
                bean.setFilePath(pathCache.resolveUrl(bean.getFilePath()));
                bean.setOriginalPath(pathCache.resolveUrl(bean.getOriginalPath()));
                bean.setCropPath(pathCache.resolveUrl(bean.getCropPath()));
                bean.setFilterPath(pathCache.resolveUrl(bean.getFilterPath()));
            }
            // setAppFileCacheData hands the object back to the singleton. This matters when a
            // fresh AppCaCheData was created above.
            appCache.getFileData().put(fileID, data);
            AppFileCache storeCache = AppFileCache.INSTANCE;
            storeCache.setAppFileCacheData(appCache);
            return fileCache.getValue().getFileID();
        }
        return -1;
    }

    public final FileCacheV2Data getFileCache() {
        return fileCache.getValue();
    }

    /**
     * Returns the last entry of the current file's list, for example index 2 of three entries.
     * Returns null when there is no current file or the list is empty.
     */
    public final FileBean getLastFile() {
        if (fileCache.getValue() != null) {
            if (fileCache.getValue().getFiles().size() > 0) {
                return fileCache.getValue().getFiles().get(fileCache.getValue().getFiles().size() - 1);
            }
        }
        return null;
    }
}
