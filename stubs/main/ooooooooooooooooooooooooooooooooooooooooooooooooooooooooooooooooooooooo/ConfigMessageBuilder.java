// Stand-in for the generated builder of ConfigMessage (protobuf-lite's GeneratedMessageLite.Builder).
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ConfigMessageBuilder {
}
