package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * One EFSTA exchange: what was sent, to which URL, and what - if anything - came back.
 * <p>
 * {@link #toString()} leaves login and password out of the URL, see {@link EfstaEndpoint#withoutCredentials}.
 */
public final class EfstaHttpExchange {
  private final @NonNull EfstaCallKind kind;

  /** The complete URL, which may carry credentials. */
  private final @NonNull String url;

  private final @Nullable String requestBody;

  /**
   * {@code 0} on shipping failure.
   */
  private final int status;

  /**
   * {@code null} on shipping failure.
   */
  private final @Nullable String responseBody;

  /** {@code null} when the cash register answered - {@link #getStatus} and {@link #getResponseBody} then say how. */
  private final @Nullable EfstaOutcome failureOutcome;

  /** What made the exchange fail; {@code null} when the cash register answered. */
  private final @Nullable Throwable failure;

  /**
   * Private, so only the two factories below build instances. Either failureOutcome and failure
   * are both null, or status is 0 and responseBody is null.
   */
  private EfstaHttpExchange(@NonNull EfstaCallKind kind,
                            @NonNull String url,
                            @Nullable String requestBody,
                            int status,
                            @Nullable String responseBody,
                            @Nullable EfstaOutcome failureOutcome,
                            @Nullable Throwable failure)
  {
    this.kind = kind;
    this.url = url;
    this.requestBody = requestBody;
    this.status = status;
    this.responseBody = responseBody;
    this.failureOutcome = failureOutcome;
    this.failure = failure;
  }

  /**
   * The cash register answered.
   */
  public static EfstaHttpExchange answered(@NonNull EfstaCallKind kind,
                                           @NonNull String url,
                                           @Nullable String requestBody,
                                           int status,
                                           @Nullable String responseBody)
  {
    // The status is kept as given. An answer with status 0 still counts as answered, because
    // isAnswered looks only at failureOutcome.
    return new EfstaHttpExchange(kind, url, requestBody, status, responseBody, null, null);
  }

  /**
   * Shipping failed, nothing was heard from the cash register.
   */
  public static EfstaHttpExchange failed(@NonNull EfstaCallKind kind,
                                         @NonNull String url,
                                         @Nullable String requestBody,
                                         @NonNull EfstaOutcome outcome,
                                         @NonNull Throwable failure)
  {
    // The outcome is required here, so an exchange built this way always reports isAnswered() as
    // false.
    return new EfstaHttpExchange(kind, url, requestBody, 0, null, outcome, failure);
  }

  public @NonNull EfstaCallKind getKind() {
    return kind;
  }

  /**
   * The complete URL as called, which may carry login and password.
   */
  public @NonNull String getUrl() {
    return url;
  }

  /**
   * What was sent, or {@code null} when nothing was.
   */
  public @Nullable String getRequestBody() {
    return requestBody;
  }

  /**
   * Did the cash register answer at all.
   */
  public boolean isAnswered() {
    return failureOutcome == null;
  }

  /**
   * The raw HTTP status. {@code 0} on shipping failure.
   */
  public int getStatus() {
    return status;
  }

  /**
   * The cash register's answer - {@code null} on shipping failure.
   */
  public @Nullable String getResponseBody() {
    return responseBody;
  }

  /**
   * Null exactly when the cash register answered.
   */
  public @Nullable EfstaOutcome getFailureOutcome() {
    return failureOutcome;
  }

  /**
   * What made the exchange fail; {@code null} when the cash register answered.
   */
  public @Nullable Throwable getFailure() {
    return failure;
  }

  @Override
  public String toString() {
    // Credentials are stripped only for this text. getUrl still returns them, so log this string,
    // not the URL. The bodies are left out entirely.
    String logged = EfstaEndpoint.withoutCredentials(url);
    // The failure appears through its own toString, class and message only, without a stack trace.
    return isAnswered()
        ? kind + " " + logged + " -> " + status
        : kind + " " + logged + " -> " + failureOutcome + " (" + failure + ")";
  }
}
