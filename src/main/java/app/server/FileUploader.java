package app.server;

import app.network.HttpClientFactory;
import app.callback.AsyncCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FileUploader extends AsyncCallback {
    public final CompletionAction listener;
    public final String url;

    public FileUploader(CompletionAction listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    // Decodes an obfuscated string literal with a per-position XOR/complement key.
    private static String xorDecodeText(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            char c2 = 0;
            switch (i % 4) {
                case 0:
                    c2 = (char) (c ^ 0x3ffcf);
                    break;
                case 1:
                    c2 = (char) (c ^ 0x5862ba1e);
                    break;
                case 2:
                    c2 = (char) (c ^ 0x50cfc531);
                    break;
                case 3:
                    c2 = (char) (~c);
                    break;
            }
            sb.append(c2);
        }
        return sb.toString();
    }

    @Override
    public final void onResult(String str) {
        File file = new File(str);
        MediaType mediaType = MediaType.parse(xorDecodeText("").intern());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart(xorDecodeText("").intern(), file.getName());
        builder.addFormDataPart(xorDecodeText("").intern(), file.getName(), RequestBody.create(mediaType, file));
        HttpClientFactory.newCall(HttpClientFactory.buildClient(60000), this.url.concat(xorDecodeText("").intern()).concat(xorDecodeText("").intern()), builder.build()).enqueue(new UploadCallback());
    }
}
