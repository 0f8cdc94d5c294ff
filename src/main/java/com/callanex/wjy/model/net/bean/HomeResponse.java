/*
 * Groups three lists, banners, categories and stores, each with a getter and setter that pass the
 * list reference through without copying.
 */
package com.callanex.wjy.model.net.bean;

import java.util.List;

public class HomeResponse {

    /**
     * All three lists are null until set.
     */
    List<HomeBannerResponse> bannerList;
    List<HomeCategoryResponse> dirOneList;
    List<HomeCompanyResponse> storeList;

    public List<HomeBannerResponse> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeBannerResponse> bannerList) {
        this.bannerList = bannerList;
    }

    public List<HomeCategoryResponse> getDirOneList() {
        return dirOneList;
    }

    public void setDirOneList(List<HomeCategoryResponse> dirOneList) {
        this.dirOneList = dirOneList;
    }

    public List<HomeCompanyResponse> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<HomeCompanyResponse> storeList) {
        this.storeList = storeList;
    }
}
