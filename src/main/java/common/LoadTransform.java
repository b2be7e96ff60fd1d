/*
 * Wraps one load as an AsyncTransform: the constructor captures the owner pipeline, request,
 * context and options, and apply calls the owner's loader with them, passing its exceptions
 * through.
 */
package common;

public final class LoadTransform implements AsyncTransform {
  public final RequestOptions options;
  
  public final RequestPipeline owner;
  
  public final RequestParams request;
  
  public final RequestContext context;
  
  public LoadTransform(RequestPipeline owner, RequestParams request, RequestContext context, RequestOptions options) {
    this.owner = owner;
    this.request = request;
    this.context = context;
    this.options = options;
  }

  @Override
  public final Object apply(Object obj) throws RequestFailedException, LoadFailedException {
    // The argument obj is not used; the result depends only on the captured values.
    return this.owner.loader.load(this.request, this.context, this.options);
  }
}
