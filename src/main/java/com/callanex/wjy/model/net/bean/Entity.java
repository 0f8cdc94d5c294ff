package com.callanex.wjy.model.net.bean;

import java.io.Serializable;

/**
 * title: 数据封装实体类
 */
public abstract class Entity implements Serializable {

    /**
     * id
     */
    public int id;
    /**
     * 数据内容类型
     */
    public int type;
}
