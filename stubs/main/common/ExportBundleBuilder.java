// Stand-in for protobuf-lite's generated builder of ExportBundle.
package common;

public final class ExportBundleBuilder extends CompactBuilder<ExportBundle, ExportBundleBuilder> implements LiteMessageView {
    // A null default means ExportBundle's own default instance.
    ExportBundleBuilder(ExportBundle defaultInstance) {
        super(defaultInstance != null ? defaultInstance : ExportBundle.getDefaultInstance());
    }
}
