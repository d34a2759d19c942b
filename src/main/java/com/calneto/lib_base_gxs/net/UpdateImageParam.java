/*
 * Builds the upload request. The caller's Base64 text goes in as the file_content pair next to the
 * fixed jpg extension, and the answer is parsed as UpdateFile.
 */
package com.calneto.lib_base_gxs.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base_gxs.BuildConfig;
import com.calneto.lib_base_gxs.model.UpdateFile;
import com.calneto.market.net.BaseRichParam;

/**
 * Uploads one JPEG image, Base64 encoded, to the member host; the answer names its URL.
 */
@HttpUri(BuildConfig.API_MEMBER_HOST + "/index.php?c=file&a=put")
public class UpdateImageParam extends BaseRichParam<UpdateFile> {
    private final String fileContent;

    public UpdateImageParam(String fileContent) {
        this.fileContent = fileContent;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("ext", "jpg"));
        list.add(new NameValuePair("file_content", fileContent));
        return super.createHttpBody();
    }
}
