package com.calneto.lib_base_gxs.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * Answer to an image upload: data.file_url is where the stored image can be fetched.
 */
public class UpdateFile extends ApiModel<UpdateFile.Data> {
    public static class Data extends BaseModel {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
