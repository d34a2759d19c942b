/*
 * Empty abstract Serializable root that the response envelope models extend.
 */
package com.calneto.lib_base.model.base;

import java.io.Serializable;

public abstract class BaseModel implements Serializable{

}
