package shared;

import retrofit2.Retrofit;

/**
 * Holds the one Retrofit client of the API host. SplashScreen builds it on the first launch.
 */
public class ApiClient {
    public static Retrofit retrofit;
}
