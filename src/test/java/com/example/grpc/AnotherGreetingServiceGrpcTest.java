/*
 * Tests the generated gRPC service by starting a real server on a free local port with a given
 * implementation and calling it over a plaintext channel. Each of the four methods is called
 * through the stubs that offer it. serve fills the server and channel fields that stop shuts down
 * after each test, and collect turns async replies into a CompletableFuture so a test can wait
 * with a timeout. One test serves a base implementation with no overrides and expects
 * UNIMPLEMENTED from every method. Another compares the gRPC descriptors with the protobuf file
 * and method descriptors.
 */
package com.example.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.example.grpc.request.HelloRequest;
import com.example.grpc.response.HelloResponse;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class AnotherGreetingServiceGrpcTest {
  /**
   * Protobuf messages are immutable, so one request instance serves every test.
   */
  private static final HelloRequest ADA = HelloRequest.newBuilder().setName("Ada").build();

  private Server server;
  private ManagedChannel channel;

  /**
   * Port 0 lets the system pick a free port, and the channel is built only after start() so
   * getPort returns the bound port; tests must call this before touching channel.
   */
  private void serve(BindableService service) throws Exception {
    server = ServerBuilder.forPort(0).addService(service).build().start();
    channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
  }

  @AfterEach
  void stop() throws Exception {
    // Tests that never call serve, such as the descriptor test, leave both fields null, so there
    // is nothing to shut down.
    if (server == null) {
      return;
    }
    // The channel is closed before the server, each waiting up to 5 seconds.
    channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
  }

  /** Collects every reply of an async call; the future completes with them, or fails. */
  private static StreamObserver<HelloResponse> collect(CompletableFuture<List<String>> result) {
    // The future completes only on onCompleted, so it always holds every reply; onError instead
    // fails it, and get then throws ExecutionException.
    List<String> replies = new ArrayList<>();
    return new StreamObserver<HelloResponse>() {
      @Override public void onNext(HelloResponse value) { replies.add(value.getMessage()); }
      @Override public void onError(Throwable t) { result.completeExceptionally(t); }
      @Override public void onCompleted() { result.complete(replies); }
    };
  }

  @Test
  void greetingThroughEveryStub() throws Exception {
    serve(new GreetingExample());
    assertEquals("Hello, Ada",
        AnotherGreetingServiceGrpc.newBlockingStub(channel).greeting(ADA).getMessage());
    assertEquals("Hello, Ada",
        AnotherGreetingServiceGrpc.newFutureStub(channel).greeting(ADA).get(5, TimeUnit.SECONDS)
            .getMessage());
    // A unary call through the async stub sends one reply and then completes, so the collected
    // list has exactly one entry.
    CompletableFuture<List<String>> async = new CompletableFuture<>();
    AnotherGreetingServiceGrpc.newStub(channel).greeting(ADA, collect(async));
    assertEquals(List.of("Hello, Ada"), async.get(5, TimeUnit.SECONDS));
  }

  @Test
  void manyGreetingsGiveOneReplyThatSawThemAll() throws Exception {
    serve(new GreetingExample());
    CompletableFuture<List<String>> result = new CompletableFuture<>();
    // For client streaming the stub returns the request observer, and the response observer is
    // passed in.
    StreamObserver<HelloRequest> requests =
        AnotherGreetingServiceGrpc.newStub(channel).manyGreetingsOneReply(collect(result));
    for (String name : new String[] {"Ada", "Alan", "Grace"}) {
      requests.onNext(HelloRequest.newBuilder().setName(name).build());
    }
    // The server replies only after the request stream completes; without this call get would time
    // out.
    requests.onCompleted();
    assertEquals(List.of("Hello, Ada, Alan, Grace"), result.get(5, TimeUnit.SECONDS));
  }

  @Test
  void oneGreetingManyRepliesArriveInOrder() throws Exception {
    serve(new GreetingExample());
    List<String> replies = new ArrayList<>();
    // The blocking server-streaming call returns an iterator, and forEachRemaining drains it until
    // the server completes the stream.
    AnotherGreetingServiceGrpc.newBlockingStub(channel).oneGreetingManyReplies(ADA)
        .forEachRemaining(reply -> replies.add(reply.getMessage()));
    assertEquals(List.of("Hello #1, Ada", "Hello #2, Ada", "Hello #3, Ada"), replies);
  }

  @Test
  void oneGreetingEmptyReply() throws Exception {
    serve(new GreetingExample());
    assertEquals(Empty.getDefaultInstance(),
        AnotherGreetingServiceGrpc.newBlockingStub(channel).oneGreetingEmptyReply(ADA));
  }

  /**
   * Blocking stubs report a failed call by throwing StatusRuntimeException carrying the status
   * code.
   */
  private static void assertUnimplemented(Executable call) {
    StatusRuntimeException e = assertThrows(StatusRuntimeException.class, call);
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
  }

  @Test
  void methodsNotOverriddenEndUnimplemented() throws Exception {
    // An anonymous subclass with no overrides, so every method falls back to the base class
    // behaviour.
    serve(new AnotherGreetingServiceGrpc.AnotherGreetingServiceImplBase() {});
    AnotherGreetingServiceGrpc.AnotherGreetingServiceBlockingStub blocking =
        AnotherGreetingServiceGrpc.newBlockingStub(channel);
    assertUnimplemented(() -> blocking.greeting(ADA));
    // The server-streaming call returns its iterator without error; the failure surfaces only when
    // hasNext pulls the first message.
    assertUnimplemented(() -> blocking.oneGreetingManyReplies(ADA).hasNext());
    assertUnimplemented(() -> blocking.oneGreetingEmptyReply(ADA));

    CompletableFuture<List<String>> result = new CompletableFuture<>();
    StreamObserver<HelloRequest> requests =
        AnotherGreetingServiceGrpc.newStub(channel).manyGreetingsOneReply(collect(result));
    requests.onNext(ADA);
    requests.onCompleted();
    // The async error reaches onError, which fails the future, so get wraps it in
    // ExecutionException and Status.fromThrowable reads the code from the cause.
    ExecutionException e = assertThrows(ExecutionException.class,
        () -> result.get(5, TimeUnit.SECONDS));
    assertEquals(Status.Code.UNIMPLEMENTED, Status.fromThrowable(e.getCause()).getCode());
  }

  @Test
  void descriptorsMatchTheProto() {
    Descriptors.FileDescriptor file = ExampleServices.getDescriptor();
    // The list is compared as is, so the dependencies must come back in exactly this order.
    assertEquals(List.of("request/helloRequest.proto", "response/helloResponse.proto",
        "google/protobuf/empty.proto", "google/protobuf/any.proto"),
        file.getDependencies().stream().map(Descriptors.FileDescriptor::getName).toList());

    io.grpc.ServiceDescriptor service = AnotherGreetingServiceGrpc.getServiceDescriptor();
    assertEquals(AnotherGreetingServiceGrpc.SERVICE_NAME, service.getName());
    assertEquals(4, service.getMethods().size());
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      // The generated method descriptors carry a schema descriptor of this type, which links each
      // gRPC method to its protobuf method.
      Descriptors.MethodDescriptor proto =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(proto, method.getFullMethodName());
      assertEquals(method.getFullMethodName(),
          proto.getService().getFullName() + "/" + proto.getName());
      // clientSendsOneMessage is false for client-streaming and bidi methods, so its negation must
      // equal isClientStreaming; the next line checks the server side the same way.
      assertEquals(!method.getType().clientSendsOneMessage(), proto.isClientStreaming());
      assertEquals(!method.getType().serverSendsOneMessage(), proto.isServerStreaming());
    }
    assertEquals(service.getName(), ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor())
        .getServiceDescriptor().getFullName());
  }
}
