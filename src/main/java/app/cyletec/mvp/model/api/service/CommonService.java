/*
 * Retrofit interface that uploads one file as a multipart POST, with both URL path segments filled
 * from the method arguments.
 */
package app.cyletec.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface CommonService {
    /**
     * 上传文件
     *
     * @param directoryName 不同业务的S3存储目录
     * @param fileName      上传的文件名
     * @param file          文件资源
     * @return 上传结果
     */
    @Headers({"Domain-Name: third"})
    @Multipart
    @POST("/aws/s3/{directoryName}/{fileName}")
    Observable<Map<String, String>> upload(@Path("directoryName") String directoryName, @Path("fileName") String fileName, @Part MultipartBody.Part file);
}
