package com.calneto.guqu.imchat.model;

import java.io.Serializable;

/**
 * The box advert of a chat room (c=box_ad&a=getBoxAd). The chat screens take it in setAD and read
 * none of its fields yet.
 */
public class ADInfo implements Serializable {
}
