// Stand-in for the ads SDK's request pipeline, as far as its loader is reached.
package common;

public final class RequestPipeline {
    public final Loader loader;

    public RequestPipeline(Loader loader) {
        this.loader = loader;
    }

    public interface Loader {
        Object load(RequestParams request, RequestContext context, RequestOptions options)
                throws RequestFailedException, LoadFailedException;
    }
}
