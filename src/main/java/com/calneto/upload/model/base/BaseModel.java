/*
 * Abstract Serializable base for models, with no state and an empty constructor.
 */
package com.calneto.upload.model.base;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

    public BaseModel() {
    }
}
