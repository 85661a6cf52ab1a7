/*
 * Holds the protobuf file descriptor for the RPC services, built once during class initialization
 * from embedded serialized data plus the descriptors of the files it imports. getDescriptor hands
 * it to the RPC classes' schema suppliers. Extension registration does nothing.
 */
package com.example.grpc;

public final class ExampleServices {
  private ExampleServices() {}

  /**
   * Empty body: there are no extensions to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast is what selects the Lite overload. Without it, overload resolution would choose this
   * same method, and the call would recurse until the stack overflowed.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but assigned in the static block, so class initialization finishes before any
   * caller of getDescriptor can read it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the proto file, split into string pieces that are concatenated
    // into one array element.
    java.lang.String[] descriptorData = {
      "\n\025ExampleServices.proto\022\020com.example.grpc" +
      "\032\032request/helloRequest.proto\032\034response/h" +
      "elloResponse.proto\032\033google/protobuf/empt" +
      "y.proto\032\031google/protobuf/any.proto2\316\004\n\017G" +
      "reetingService\022\\\n\010greeting\022&.com.example" +
      ".grpc.request.HelloRequest\032(.com.example" +
      ".grpc.response.HelloResponse\022k\n\025manyGree" +
      "tingsOneReply\022&.com.example.grpc.request" +
      ".HelloRequest\032(.com.example.grpc.respons" +
      "e.HelloResponse(\001\022l\n\026oneGreetingManyRepl" +
      "ies\022&.com.example.grpc.request.HelloReque" +
      "st\032(.com.example.grpc.response.HelloRespo" +
      "nse0\001\022W\n\025oneGreetingEmptyReply\022&.com.exam" +
      "ple.grpc.request.HelloRequest\032\026.google.p" +
      "rotobuf.Empty\022T\n\022greetingAnyRequest\022\024.go" +
      "ogle.protobuf.Any\032(.com.example.grpc.res" +
      "ponse.HelloResponse\022S\n\023greetingAnyRespon" +
      "se\022&.com.example.grpc.request.HelloReque" +
      "st\032\024.google.protobuf.Any2\252\003\n\026AnotherGree" +
      "tingService\022\\\n\010greeting\022&.com.example.gr" +
      "pc.request.HelloRequest\032(.com.example.gr" +
      "pc.response.HelloResponse\022k\n\025manyGreetin" +
      "gsOneReply\022&.com.example.grpc.request.He" +
      "lloRequest\032(.com.example.grpc.response.H" +
      "elloResponse(\001\022l\n\026oneGreetingManyReplies\022" +
      "&.com.example.grpc.request.HelloRequest\032" +
      "(.com.example.grpc.response.HelloResponse" +
      "0\001\022W\n\025oneGreetingEmptyReply\022&.com.example." +
      "grpc.request.HelloRequest\032\026.google.proto" +
      "buf.EmptyB\002P\001b\006proto3"
    };
    // The imported files' descriptors are passed in so that the message types this file refers to
    // resolve when the descriptor is built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.example.grpc.request.HelloRequestOuterClass.getDescriptor(),
          com.example.grpc.response.HelloResponseOuterClass.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.google.protobuf.AnyProto.getDescriptor(),
        });
    // These calls force the imported descriptor classes to finish initializing.
    com.example.grpc.request.HelloRequestOuterClass.getDescriptor();
    com.example.grpc.response.HelloResponseOuterClass.getDescriptor();
    com.google.protobuf.EmptyProto.getDescriptor();
    com.google.protobuf.AnyProto.getDescriptor();
  }
}
