/*
 * Client stubs and server bindings for a four-method RPC service whose methods carry HelloRequest
 * messages and return HelloResponse or Empty. Each method has a lazily built, cached
 * MethodDescriptor, and both sides read it: the three stub classes open client calls with it, and
 * bindService pairs it with a server handler. On the server, each incoming call goes through
 * MethodHandlers, which picks the matching AsyncService method by an integer id.
 * getServiceDescriptor gathers the four method descriptors with schema suppliers that look up the
 * protobuf definitions in ExampleServices' file descriptor.
 */
package com.example.grpc;

@io.grpc.stub.annotations.GrpcGenerated
public final class AnotherGreetingServiceGrpc {

  private AnotherGreetingServiceGrpc() {}

  /**
   * Prefix of every full method name: generateFullMethodName joins it to a method name with '/',
   * so greeting travels as "com.example.grpc.AnotherGreetingService/greeting". Client and server
   * must agree on it, or calls fail to resolve.
   */
  public static final String SERVICE_NAME = "com.example.grpc.AnotherGreetingService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest,
      com.example.grpc.response.HelloResponse> getGreetingMethod;

  /**
   * Uses double-checked locking on a volatile field, so the descriptor is built once and the same
   * instance is returned on every later call from any thread.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "greeting",
      requestType = com.example.grpc.request.HelloRequest.class,
      responseType = com.example.grpc.response.HelloResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest,
      com.example.grpc.response.HelloResponse> getGreetingMethod() {
    // Local copy, so the fast path reads the volatile field only once.
    io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest, com.example.grpc.response.HelloResponse> getGreetingMethod;
    if ((getGreetingMethod = AnotherGreetingServiceGrpc.getGreetingMethod) == null) {
      // All four descriptor getters and getServiceDescriptor lock the same class object. The
      // second null check inside the lock stops two threads that both saw null from each building
      // a descriptor.
      synchronized (AnotherGreetingServiceGrpc.class) {
        if ((getGreetingMethod = AnotherGreetingServiceGrpc.getGreetingMethod) == null) {
          // The marshallers use the message default instances to parse and serialize bytes. The
          // schema supplier resolves the protobuf method by the string "greeting", so that string
          // must match the method name in the file descriptor.
          AnotherGreetingServiceGrpc.getGreetingMethod = getGreetingMethod =
              io.grpc.MethodDescriptor.<com.example.grpc.request.HelloRequest, com.example.grpc.response.HelloResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "greeting"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.example.grpc.request.HelloRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.example.grpc.response.HelloResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AnotherGreetingServiceMethodDescriptorSupplier("greeting"))
              .build();
        }
      }
    }
    // Returns the local copy rather than rereading the field, so the result is never null once
    // built.
    return getGreetingMethod;
  }

  /**
   * Cache for the client-streaming descriptor, filled by the getter below under the same locking
   * scheme.
   */
  private static volatile io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest,
      com.example.grpc.response.HelloResponse> getManyGreetingsOneReplyMethod;

  /**
   * CLIENT_STREAMING means many requests and one response. This type must match the helpers used
   * for the method in bindService and in the async stub.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "manyGreetingsOneReply",
      requestType = com.example.grpc.request.HelloRequest.class,
      responseType = com.example.grpc.response.HelloResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
  public static io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest,
      com.example.grpc.response.HelloResponse> getManyGreetingsOneReplyMethod() {
    io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest, com.example.grpc.response.HelloResponse> getManyGreetingsOneReplyMethod;
    if ((getManyGreetingsOneReplyMethod = AnotherGreetingServiceGrpc.getManyGreetingsOneReplyMethod) == null) {
      synchronized (AnotherGreetingServiceGrpc.class) {
        if ((getManyGreetingsOneReplyMethod = AnotherGreetingServiceGrpc.getManyGreetingsOneReplyMethod) == null) {
          // Same build as greeting except for the call type, the name segment and the schema
          // lookup name; these three must stay consistent with each other.
          AnotherGreetingServiceGrpc.getManyGreetingsOneReplyMethod = getManyGreetingsOneReplyMethod =
              io.grpc.MethodDescriptor.<com.example.grpc.request.HelloRequest, com.example.grpc.response.HelloResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "manyGreetingsOneReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.example.grpc.request.HelloRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.example.grpc.response.HelloResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AnotherGreetingServiceMethodDescriptorSupplier("manyGreetingsOneReply"))
              .build();
        }
      }
    }
    return getManyGreetingsOneReplyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest,
      com.example.grpc.response.HelloResponse> getOneGreetingManyRepliesMethod;

  /**
   * SERVER_STREAMING means one request and a stream of responses, served through
   * asyncServerStreamingCall and read by clients as an observer or a blocking Iterator.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "oneGreetingManyReplies",
      requestType = com.example.grpc.request.HelloRequest.class,
      responseType = com.example.grpc.response.HelloResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest,
      com.example.grpc.response.HelloResponse> getOneGreetingManyRepliesMethod() {
    io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest, com.example.grpc.response.HelloResponse> getOneGreetingManyRepliesMethod;
    if ((getOneGreetingManyRepliesMethod = AnotherGreetingServiceGrpc.getOneGreetingManyRepliesMethod) == null) {
      synchronized (AnotherGreetingServiceGrpc.class) {
        if ((getOneGreetingManyRepliesMethod = AnotherGreetingServiceGrpc.getOneGreetingManyRepliesMethod) == null) {
          // The name "oneGreetingManyReplies" appears in both the full method name and the schema
          // supplier, and both must change together.
          AnotherGreetingServiceGrpc.getOneGreetingManyRepliesMethod = getOneGreetingManyRepliesMethod =
              io.grpc.MethodDescriptor.<com.example.grpc.request.HelloRequest, com.example.grpc.response.HelloResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "oneGreetingManyReplies"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.example.grpc.request.HelloRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.example.grpc.response.HelloResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AnotherGreetingServiceMethodDescriptorSupplier("oneGreetingManyReplies"))
              .build();
        }
      }
    }
    return getOneGreetingManyRepliesMethod;
  }

  /**
   * Cache for the only descriptor whose response type is Empty rather than HelloResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest,
      com.google.protobuf.Empty> getOneGreetingEmptyReplyMethod;

  /**
   * Unary like greeting, but the response marshaller works on Empty, so a reply carries no payload
   * fields.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "oneGreetingEmptyReply",
      requestType = com.example.grpc.request.HelloRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest,
      com.google.protobuf.Empty> getOneGreetingEmptyReplyMethod() {
    io.grpc.MethodDescriptor<com.example.grpc.request.HelloRequest, com.google.protobuf.Empty> getOneGreetingEmptyReplyMethod;
    if ((getOneGreetingEmptyReplyMethod = AnotherGreetingServiceGrpc.getOneGreetingEmptyReplyMethod) == null) {
      synchronized (AnotherGreetingServiceGrpc.class) {
        if ((getOneGreetingEmptyReplyMethod = AnotherGreetingServiceGrpc.getOneGreetingEmptyReplyMethod) == null) {
          // The generic parameters name Empty for the response, and the typed observers in
          // AsyncService and the stubs rely on this pairing.
          AnotherGreetingServiceGrpc.getOneGreetingEmptyReplyMethod = getOneGreetingEmptyReplyMethod =
              io.grpc.MethodDescriptor.<com.example.grpc.request.HelloRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "oneGreetingEmptyReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.example.grpc.request.HelloRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new AnotherGreetingServiceMethodDescriptorSupplier("oneGreetingEmptyReply"))
              .build();
        }
      }
    }
    return getOneGreetingEmptyReplyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AnotherGreetingServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the first instance with default call options. Derived
    // copies made with other options go through build instead.
    io.grpc.stub.AbstractStub.StubFactory<AnotherGreetingServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AnotherGreetingServiceStub>() {
        @java.lang.Override
        public AnotherGreetingServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AnotherGreetingServiceStub(channel, callOptions);
        }
      };
    // The returned stub supports all four call types, each through a StreamObserver.
    return AnotherGreetingServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AnotherGreetingServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub exposes only three of the four methods, since a client-streaming call
    // cannot be driven by a single blocking call.
    io.grpc.stub.AbstractStub.StubFactory<AnotherGreetingServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AnotherGreetingServiceBlockingStub>() {
        @java.lang.Override
        public AnotherGreetingServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AnotherGreetingServiceBlockingStub(channel, callOptions);
        }
      };
    // Each call on this stub occupies the calling thread until the response, or the first streamed
    // element, is available.
    return AnotherGreetingServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AnotherGreetingServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub exposes only the two unary methods, since a ListenableFuture holds a single
    // response.
    io.grpc.stub.AbstractStub.StubFactory<AnotherGreetingServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AnotherGreetingServiceFutureStub>() {
        @java.lang.Override
        public AnotherGreetingServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AnotherGreetingServiceFutureStub(channel, callOptions);
        }
      };
    return AnotherGreetingServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Every method defaults to failing the call with UNIMPLEMENTED status, so an implementation
   * overrides only the methods it actually serves.
   */
  public interface AsyncService {

    default void greeting(com.example.grpc.request.HelloRequest request,
        io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse> responseObserver) {
      // Sends an UNIMPLEMENTED error to the observer instead of a response.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGreetingMethod(), responseObserver);
    }

    default io.grpc.stub.StreamObserver<com.example.grpc.request.HelloRequest> manyGreetingsOneReply(
        io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse> responseObserver) {
      // For client streaming, the server must hand back an observer for incoming requests. The
      // unimplemented helper fails the call and still returns an observer, so the call machinery
      // has somewhere to deliver messages.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getManyGreetingsOneReplyMethod(), responseObserver);
    }

    default void oneGreetingManyReplies(com.example.grpc.request.HelloRequest request,
        io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse> responseObserver) {
      // Server streaming uses the unary unimplemented helper because the handler signature, a
      // single request plus a response observer, is the same.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getOneGreetingManyRepliesMethod(), responseObserver);
    }

    default void oneGreetingEmptyReply(com.example.grpc.request.HelloRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getOneGreetingEmptyReplyMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service AnotherGreetingService.
   */
  public static abstract class AnotherGreetingServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses cannot change how the service is registered. Registration always goes
     * through the static bindService with this instance as the AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return AnotherGreetingServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service AnotherGreetingService.
   */
  public static final class AnotherGreetingServiceStub
      extends io.grpc.stub.AbstractAsyncStub<AnotherGreetingServiceStub> {
    /**
     * Private, so instances come only from the factory in newStub or from build.
     */
    private AnotherGreetingServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when deriving a copy with changed options, for example a deadline.
     * Returning the concrete type keeps the service methods available on the copy.
     */
    @java.lang.Override
    protected AnotherGreetingServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AnotherGreetingServiceStub(channel, callOptions);
    }

    public void greeting(com.example.grpc.request.HelloRequest request,
        io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse> responseObserver) {
      // A fresh ClientCall is opened per invocation with the stub's current options. The response,
      // or the error, arrives on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGreetingMethod(), getCallOptions()), request, responseObserver);
    }

    public io.grpc.stub.StreamObserver<com.example.grpc.request.HelloRequest> manyGreetingsOneReply(
        io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse> responseObserver) {
      // The caller sends requests with onNext on the returned observer and must call onCompleted.
      // The single reply is then delivered to responseObserver.
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getManyGreetingsOneReplyMethod(), getCallOptions()), responseObserver);
    }

    public void oneGreetingManyReplies(com.example.grpc.request.HelloRequest request,
        io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse> responseObserver) {
      // Sends the single request, then delivers each streamed reply to responseObserver until
      // completion or error.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getOneGreetingManyRepliesMethod(), getCallOptions()), request, responseObserver);
    }

    public void oneGreetingEmptyReply(com.example.grpc.request.HelloRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Same as greeting, but completion carries an Empty message.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getOneGreetingEmptyReplyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service AnotherGreetingService.
   */
  public static final class AnotherGreetingServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<AnotherGreetingServiceBlockingStub> {
    /**
     * Private for the same reason as the async stub's constructor: only the factory and build
     * create instances.
     */
    private AnotherGreetingServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the blocking type when call options are changed on a copy.
     */
    @java.lang.Override
    protected AnotherGreetingServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AnotherGreetingServiceBlockingStub(channel, callOptions);
    }

    public com.example.grpc.response.HelloResponse greeting(com.example.grpc.request.HelloRequest request) {
      // Blocks until the reply arrives. A failed call surfaces as a StatusRuntimeException rather
      // than a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGreetingMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<com.example.grpc.response.HelloResponse> oneGreetingManyReplies(
        com.example.grpc.request.HelloRequest request) {
      // The Iterator pulls replies as they arrive, and next blocks until the following message or
      // the end of the stream.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getOneGreetingManyRepliesMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty oneGreetingEmptyReply(com.example.grpc.request.HelloRequest request) {
      // Blocks like greeting, and returns Empty on success.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getOneGreetingEmptyReplyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service AnotherGreetingService.
   */
  public static final class AnotherGreetingServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<AnotherGreetingServiceFutureStub> {
    /**
     * Private, so instances come only from newFutureStub or build.
     */
    private AnotherGreetingServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the future type when call options are changed on a copy.
     */
    @java.lang.Override
    protected AnotherGreetingServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AnotherGreetingServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.example.grpc.response.HelloResponse> greeting(
        com.example.grpc.request.HelloRequest request) {
      // Returns immediately. The future completes with the reply or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGreetingMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> oneGreetingEmptyReply(
        com.example.grpc.request.HelloRequest request) {
      // The future completes with Empty on success.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getOneGreetingEmptyReplyMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids only select a branch in MethodHandlers and must be unique. They need not follow
   * declaration order: client streaming is 3 because it is handled by the other invoke overload.
   */
  private static final int METHODID_GREETING = 0;
  private static final int METHODID_ONE_GREETING_MANY_REPLIES = 1;
  private static final int METHODID_ONE_GREETING_EMPTY_REPLY = 2;
  private static final int METHODID_MANY_GREETINGS_ONE_REPLY = 3;

  /**
   * A single class implements all four handler interfaces. The ServerCalls helper that wraps an
   * instance in bindService decides which invoke overload runs.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that receives every dispatched call.
     */
    private final AsyncService serviceImpl;
    /**
     * One of the METHODID constants, fixed when bindService creates the handler.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Single-request overload, reached by unary and server-streaming calls. The unchecked casts
      // hold because bindService pairs each id with a descriptor of exactly these types.
      switch (methodId) {
        case METHODID_GREETING:
          serviceImpl.greeting((com.example.grpc.request.HelloRequest) request,
              (io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse>) responseObserver);
          break;
        case METHODID_ONE_GREETING_MANY_REPLIES:
          serviceImpl.oneGreetingManyReplies((com.example.grpc.request.HelloRequest) request,
              (io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse>) responseObserver);
          break;
        case METHODID_ONE_GREETING_EMPTY_REPLY:
          serviceImpl.oneGreetingEmptyReply((com.example.grpc.request.HelloRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        default:
          // Reached if an id is wrapped by the wrong helper, for example
          // METHODID_MANY_GREETINGS_ONE_REPLY passed to asyncUnaryCall.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Observer-returning overload shared by the client-streaming and bidi interfaces. Only the
      // client-streaming id is bound to it.
      switch (methodId) {
        case METHODID_MANY_GREETINGS_ONE_REPLY:
          // The returned observer receives the client's requests. The cast only renames the
          // generic type, so the type parameters must match the descriptor.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.manyGreetingsOneReply(
              (io.grpc.stub.StreamObserver<com.example.grpc.response.HelloResponse>) responseObserver);
        default:
          // Same guard as above, for an id bound through a streaming helper it does not belong to.
          throw new AssertionError();
      }
    }
  }

  /**
   * Each addMethod pairs a descriptor with a handler wrapped by the helper for its call type. The
   * id given to MethodHandlers must match that descriptor, or the switch throws AssertionError
   * when a call arrives.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGreetingMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.example.grpc.request.HelloRequest,
              com.example.grpc.response.HelloResponse>(
                service, METHODID_GREETING)))
        .addMethod(
          getManyGreetingsOneReplyMethod(),
          io.grpc.stub.ServerCalls.asyncClientStreamingCall(
            new MethodHandlers<
              com.example.grpc.request.HelloRequest,
              com.example.grpc.response.HelloResponse>(
                service, METHODID_MANY_GREETINGS_ONE_REPLY)))
        .addMethod(
          getOneGreetingManyRepliesMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              com.example.grpc.request.HelloRequest,
              com.example.grpc.response.HelloResponse>(
                service, METHODID_ONE_GREETING_MANY_REPLIES)))
        .addMethod(
          getOneGreetingEmptyReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.example.grpc.request.HelloRequest,
              com.google.protobuf.Empty>(
                service, METHODID_ONE_GREETING_EMPTY_REPLY)))
        .build();
  }

  /**
   * Gives reflection-based tools the protobuf file and service definitions behind these RPCs.
   */
  private static abstract class AnotherGreetingServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    AnotherGreetingServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Reading this descriptor triggers ExampleServices' static initialization on first use.
      return com.example.grpc.ExampleServices.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the file defines no service with this name, so the
      // string must match the service name in the proto.
      return getFileDescriptor().findServiceByName("AnotherGreetingService");
    }
  }

  /**
   * Adds nothing to its base class; it is the schema attached to the whole service descriptor.
   */
  private static final class AnotherGreetingServiceFileDescriptorSupplier
      extends AnotherGreetingServiceBaseDescriptorSupplier {
    AnotherGreetingServiceFileDescriptorSupplier() {}
  }

  /**
   * Adds a per-method lookup, and one instance is attached to each method descriptor.
   */
  private static final class AnotherGreetingServiceMethodDescriptorSupplier
      extends AnotherGreetingServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must equal the method's name in the proto file for the lookup below to succeed.
     */
    private final String methodName;

    AnotherGreetingServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // findMethodByName returns null when no method in the service has this name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service descriptor, published through the same double-checked locking as the
   * method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds and caches the descriptor listing all four methods. The method getters can run while
   * this lock is held because Java monitors are reentrant for the same thread.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AnotherGreetingServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The service name and the method descriptors must agree, since each full method name
          // embeds SERVICE_NAME.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AnotherGreetingServiceFileDescriptorSupplier())
              .addMethod(getGreetingMethod())
              .addMethod(getManyGreetingsOneReplyMethod())
              .addMethod(getOneGreetingManyRepliesMethod())
              .addMethod(getOneGreetingEmptyReplyMethod())
              .build();
        }
      }
    }
    // Returns the local copy, so callers never see a partially published value.
    return result;
  }
}
