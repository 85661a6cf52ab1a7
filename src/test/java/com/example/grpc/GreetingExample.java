/*
 * Implements all four service methods with fixed greeting text, and the tests use it as their
 * server. main starts it on a free port, opens a plaintext channel and calls each method. The two
 * async calls share a latch, so main waits for both before the blocking streaming and empty-reply
 * calls. The server and channel are shut down in every case.
 */
package com.example.grpc;

import com.example.grpc.request.HelloRequest;
import com.example.grpc.response.HelloResponse;
import com.google.protobuf.Empty;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Serves AnotherGreetingService on a free localhost port and calls every method through the
 * stubs that offer it. Usage: GreetingExample [name ...]
 */
public class GreetingExample extends AnotherGreetingServiceGrpc.AnotherGreetingServiceImplBase {

  static HelloResponse reply(String message) {
    return HelloResponse.newBuilder().setMessage(message).build();
  }

  @Override
  public void greeting(HelloRequest request, StreamObserver<HelloResponse> responseObserver) {
    // A unary method sends exactly one reply and then completes the call.
    responseObserver.onNext(reply("Hello, " + request.getName()));
    responseObserver.onCompleted();
  }

  @Override
  public StreamObserver<HelloRequest> manyGreetingsOneReply(
      StreamObserver<HelloResponse> responseObserver) {
    // The list is created per call, so concurrent streams do not mix names.
    List<String> names = new ArrayList<>();
    return new StreamObserver<HelloRequest>() {
      @Override
      public void onNext(HelloRequest request) {
        names.add(request.getName());
      }

      @Override
      public void onError(Throwable t) {
      }

      @Override
      public void onCompleted() {
        // The reply joins every name seen, e.g. names A and B give "Hello, A, B"; with no requests
        // String.join gives "", so the reply is "Hello, ".
        responseObserver.onNext(reply("Hello, " + String.join(", ", names)));
        responseObserver.onCompleted();
      }
    };
  }

  @Override
  public void oneGreetingManyReplies(HelloRequest request,
      StreamObserver<HelloResponse> responseObserver) {
    // Sends three replies in order, e.g. name B gives "Hello #1, B", "Hello #2, B", "Hello #3, B".
    for (int i = 1; i <= 3; i++) {
      responseObserver.onNext(reply("Hello #" + i + ", " + request.getName()));
    }
    responseObserver.onCompleted();
  }

  @Override
  public void oneGreetingEmptyReply(HelloRequest request, StreamObserver<Empty> responseObserver) {
    // Empty has no fields, so the default instance serialises to zero bytes.
    responseObserver.onNext(Empty.getDefaultInstance());
    responseObserver.onCompleted();
  }

  /** Prints each reply it gets and counts down once the call ends. */
  static StreamObserver<HelloResponse> printer(String label, CountDownLatch done) {
    // A call ends with either onError or onCompleted, and both count down, so each call lowers the
    // latch exactly once.
    return new StreamObserver<HelloResponse>() {
      @Override
      public void onNext(HelloResponse response) {
        System.out.println(label + ": " + response.getMessage());
      }

      @Override
      public void onError(Throwable t) {
        System.out.println(label + " failed: " + t);
        done.countDown();
      }

      @Override
      public void onCompleted() {
        done.countDown();
      }
    };
  }

  public static void main(String[] args) throws Exception {
    // With no arguments two default names are used; the first name is also the request for the
    // single-request calls.
    String[] names = args.length > 0 ? args : new String[] {"Ada", "Alan"};
    Server server = ServerBuilder.forPort(0).addService(new GreetingExample()).build().start();
    ManagedChannel channel =
        ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    try {
      HelloRequest first = HelloRequest.newBuilder().setName(names[0]).build();
      AnotherGreetingServiceGrpc.AnotherGreetingServiceBlockingStub blocking =
          AnotherGreetingServiceGrpc.newBlockingStub(channel);
      System.out.println("blocking greeting: " + blocking.greeting(first).getMessage());
      System.out.println("future greeting: "
          + AnotherGreetingServiceGrpc.newFutureStub(channel).greeting(first).get().getMessage());

      AnotherGreetingServiceGrpc.AnotherGreetingServiceStub async =
          AnotherGreetingServiceGrpc.newStub(channel);
      // The count of 2 matches the two async calls below, greeting and manyGreetingsOneReply.
      CountDownLatch done = new CountDownLatch(2);
      async.greeting(first, printer("async greeting", done));
      StreamObserver<HelloRequest> requests =
          async.manyGreetingsOneReply(printer("manyGreetingsOneReply", done));
      for (String name : names) {
        requests.onNext(HelloRequest.newBuilder().setName(name).build());
      }
      // Ending the request stream makes the server send its single joined reply.
      requests.onCompleted();
      // Waits up to 10 seconds for both async calls to end.
      done.await(10, TimeUnit.SECONDS);

      Iterator<HelloResponse> replies = blocking.oneGreetingManyReplies(first);
      // hasNext blocks until the next reply arrives or the server completes the stream.
      while (replies.hasNext()) {
        System.out.println("oneGreetingManyReplies: " + replies.next().getMessage());
      }
      Empty empty = blocking.oneGreetingEmptyReply(first);
      // The printed size is 0 bytes, since Empty has no fields.
      System.out.println("oneGreetingEmptyReply: " + empty.getClass().getSimpleName()
          + " (" + empty.getSerializedSize() + " bytes)");
    } finally {
      // Runs even when a call throws, so the channel and then the server are always shut down.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
