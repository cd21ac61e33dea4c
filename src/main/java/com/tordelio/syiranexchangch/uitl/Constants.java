/*
 * Shared constants: the API base path, a file name and a log tag for Retrofit errors.
 */
package com.tordelio.syiranexchangch.uitl;

public interface Constants {

    public static final String PATH_URL = "http://rates.example/api/";

    public static final String URL_FILE_NAME = "api.php";

    public static final String TAG_RETROFIT = "RETROFIT_ERROR";

}
