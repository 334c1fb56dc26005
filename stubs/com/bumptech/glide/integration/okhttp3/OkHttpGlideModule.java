// Stand-in for Glide's OkHttp integration module.
package com.bumptech.glide.integration.okhttp3;

public class OkHttpGlideModule {
}
