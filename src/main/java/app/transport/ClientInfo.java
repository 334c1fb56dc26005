package app.transport;

/**
 * Describes the client that sent an event batch; the batch only carries it.
 */
public final class ClientInfo {
}
