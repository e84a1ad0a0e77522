package unnamed;

/** A flow of Room's observable query (RoomFlows.createFlow) under the name the inbox screen uses. */
public interface QueryFlow extends ValueFlow {
}
