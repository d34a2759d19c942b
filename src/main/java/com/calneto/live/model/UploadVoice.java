/*
 * Models an upload response whose Data carries a voice_url; Data is a non-static inner class, so
 * constructing it needs an UploadVoice instance.
 */
package com.calneto.live.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class UploadVoice extends ApiModel<UploadVoice.Data> {
    public class Data extends BaseModel{
//        voice_url:播放路径
//        status:0上传成功，1缺少语音文件，2语音文件转换失败，3其它错误
        private String voice_url;

        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }
    }
}
