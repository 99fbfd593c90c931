/*
 * Immutable point on the time line, held as whole seconds from the epoch plus a nanosecond
 * fraction. Factories and arithmetic normalise through ofEpochSecond, which splits a nanosecond
 * adjustment into carried seconds and a 0 to 999,999,999 remainder. Creation then goes through
 * create, which reuses EPOCH for zero and rejects seconds outside MIN and MAX. Field reads and
 * writes in get, getLong and with accept only instant seconds and the nano, micro and milli of
 * second among ChronoFields. Any other field or unit is passed to that field or unit itself.
 */
package j$.time;

import static j$.time.temporal.ChronoField.INSTANT_SECONDS;
import static j$.time.temporal.ChronoField.MICRO_OF_SECOND;
import static j$.time.temporal.ChronoField.MILLI_OF_SECOND;
import static j$.time.temporal.ChronoField.NANO_OF_SECOND;
import static j$.time.temporal.ChronoUnit.NANOS;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAccessor$_CC;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;
import j$.util.Objects;

import java.io.Serializable;

public final class Instant implements Temporal, TemporalAdjuster, Comparable<Instant>, Serializable {
    /**
     * Declared before MAX and MIN, so it is already set whenever create returns it for a zero
     * instant during class initialisation.
     */
    public static final Instant EPOCH = new Instant((long) 0, 0);
    public static final Instant MAX = ofEpochSecond(31556889864403199L, 999999999);
    public static final Instant MIN = ofEpochSecond(-31557014167219200L, 0);
    /**
     * Never negative for values built through ofEpochSecond; a negative instant carries its sign
     * in seconds. For example, half a second before the epoch is seconds -1 and nanos 500,000,000.
     */
    private final int nanos;
    private final long seconds;

    private Instant(long epochSecond, int nanos) {
        this.seconds = epochSecond;
        this.nanos = nanos;
    }

    private static Instant create(long seconds, int nanoOfSecond) {
        // The OR is zero only when both parts are zero, so every zero instant is the shared EPOCH
        // object.
        if ((((long) nanoOfSecond) | seconds) == 0) {
            return EPOCH;
        }
        // These bounds are the seconds of MIN and MAX; anything outside them throws.
        if (seconds >= -31557014167219200L && seconds <= 31556889864403199L) {
            return new Instant(seconds, nanoOfSecond);
        }
        throw new DateTimeException("Instant exceeds minimum or maximum instant");
    }

    public static Instant from(TemporalAccessor temporal) {
        // An Instant is returned as is before the null check. Any other accessor is rebuilt from
        // INSTANT_SECONDS and NANO_OF_SECOND, and a DateTimeException is rethrown naming the
        // accessor and its type.
        if (temporal instanceof Instant) {
            return (Instant) temporal;
        }
        Objects.requireNonNull(temporal, "temporal");
        try {
            return ofEpochSecond(temporal.getLong(INSTANT_SECONDS), (long) temporal.get(NANO_OF_SECOND));
        } catch (DateTimeException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to obtain Instant from TemporalAccessor: ");
            sb.append(temporal);
            sb.append(" of type ");
            sb.append(temporal.getClass().getName());
            throw new DateTimeException(sb.toString(), e);
        }
    }

    public static Instant now() {
        return Clock.systemUTC().instant();
    }

    public static Instant ofEpochMilli(long epochMilli) {
        // floorDiv and floorMod keep the fraction non-negative: -1,500 ms gives seconds -2 and 500
        // ms, that is 500,000,000 nanos.
        return create(Math.floorDiv(epochMilli, 1000), ((int) Math.floorMod(epochMilli, 1000)) * 1000000);
    }

    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        // The adjustment is split with floorDiv and floorMod so the remainder is 0 to 999,999,999.
        // For example, 2,500,000,000 carries 2 and leaves 500,000,000, and -1 carries -1 and
        // leaves 999,999,999.
        return create(Clock$OffsetClock$$ExternalSyntheticBackport0.m(epochSecond, Math.floorDiv(nanoAdjustment, 1000000000)), (int) Math.floorMod(nanoAdjustment, 1000000000));
    }

    /**
     * Returns this unchanged when both amounts are zero. The / and % operators truncate toward
     * zero, so the leftover nanos can be negative: -1,500,000,000 gives -1 and -500,000,000.
     * ofEpochSecond then folds this.nanos plus that leftover back into range.
     */
    private Instant plus(long secondsToAdd, long nanosToAdd) {
        if ((secondsToAdd | nanosToAdd) == 0) {
            return this;
        }
        return ofEpochSecond(Clock$OffsetClock$$ExternalSyntheticBackport0.m(Clock$OffsetClock$$ExternalSyntheticBackport0.m(this.seconds, secondsToAdd), nanosToAdd / 1000000000), ((long) this.nanos) + (nanosToAdd % 1000000000));
    }

    /**
     * Writes seconds first and then nanos into the target, each through its own with call.
     */
    public Temporal adjustInto(Temporal temporal) {
        return temporal.with(INSTANT_SECONDS, this.seconds).with(NANO_OF_SECOND, (long) this.nanos);
    }

    public OffsetDateTime atOffset(ZoneOffset offset) {
        return OffsetDateTime.ofInstant(this, offset);
    }

    /**
     * The nanos subtraction cannot overflow, because both values lie in 0 to 999,999,999; only the
     * sign of the result matters.
     */
    public int compareTo(Instant otherInstant) {
        int cmp = Long.compare(this.seconds, otherInstant.seconds);
        if (cmp != 0) {
            return cmp;
        }
        return this.nanos - otherInstant.nanos;
    }

    public boolean equals(Object otherInstant) {
        if (this == otherInstant) {
            return true;
        }
        if (!(otherInstant instanceof Instant)) {
            return false;
        }
        Instant other = (Instant) otherInstant;
        if (this.seconds != other.seconds || this.nanos != other.nanos) {
            return false;
        }
        return true;
    }

    /**
     * INSTANT_SECONDS is never returned as an int. The range check may throw first; otherwise
     * control falls through to the unsupported-field exception, so callers need getLong for it.
     */
    public int get(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return range(field).checkValidIntValue(field.getFrom(this), field);
        }
        switch ((ChronoField) field) {
            case NANO_OF_SECOND:
                return this.nanos;
            case MICRO_OF_SECOND:
                return this.nanos / 1000;
            case MILLI_OF_SECOND:
                return this.nanos / 1000000;
            case INSTANT_SECONDS:
                INSTANT_SECONDS.checkValidIntValue(this.seconds);
                break;
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }

    public long getEpochSecond() {
        return this.seconds;
    }

    public long getLong(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.getFrom(this);
        }
        switch ((ChronoField) field) {
            case NANO_OF_SECOND:
                return (long) this.nanos;
            case MICRO_OF_SECOND:
                return (long) (this.nanos / 1000);
            case MILLI_OF_SECOND:
                return (long) (this.nanos / 1000000);
            case INSTANT_SECONDS:
                return this.seconds;
            default:
                throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
    }

    public int getNano() {
        return this.nanos;
    }

    /**
     * Folds the high and low 32 bits of seconds together, then adds nanos times 51.
     */
    public int hashCode() {
        long j = this.seconds;
        return ((int) (j ^ (j >>> 32))) + (this.nanos * 51);
    }

    public boolean isSupported(TemporalField field) {
        if (field instanceof ChronoField) {
            // Exactly four ChronoFields are supported; a null non-ChronoField answers false rather
            // than throwing.
            if (field == INSTANT_SECONDS || field == NANO_OF_SECOND || field == MICRO_OF_SECOND || field == MILLI_OF_SECOND) {
                return true;
            }
            return false;
        } else if (field == null || !field.isSupportedBy(this)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * MICROS is split before converting, so 2,500,000 micros becomes 2 seconds and 500,000,000
     * nanos rather than one large nanosecond count. Larger units become seconds using the factors
     * 60, 3600, 43200 and 86400 before plusSeconds.
     */
    public Instant plus(long amountToAdd, TemporalUnit unit) {
        if (!(unit instanceof ChronoUnit)) {
            return (Instant) unit.addTo(this, amountToAdd);
        }
        switch ((ChronoUnit) unit) {
            case NANOS:
                return plusNanos(amountToAdd);
            case MICROS:
                return plus(amountToAdd / 1000000, (amountToAdd % 1000000) * 1000);
            case MILLIS:
                return plusMillis(amountToAdd);
            case SECONDS:
                return plusSeconds(amountToAdd);
            case MINUTES:
                return plusSeconds(Duration$$ExternalSyntheticBackport0.m(amountToAdd, 60L));
            case HOURS:
                return plusSeconds(Duration$$ExternalSyntheticBackport0.m(amountToAdd, 3600L));
            case HALF_DAYS:
                return plusSeconds(Duration$$ExternalSyntheticBackport0.m(amountToAdd, 43200L));
            case DAYS:
                return plusSeconds(Duration$$ExternalSyntheticBackport0.m(amountToAdd, 86400L));
            default:
                throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
        }
    }

    public Instant plusMillis(long millisToAdd) {
        // 1,500 ms becomes 1 second and 500,000,000 nanos; -1,500 becomes -1 and -500,000,000,
        // which the private plus normalises.
        return plus(millisToAdd / 1000, (millisToAdd % 1000) * 1000000);
    }

    public Instant plusNanos(long nanosToAdd) {
        return plus(0, nanosToAdd);
    }

    public Instant plusSeconds(long secondsToAdd) {
        return plus(secondsToAdd, 0);
    }

    @SuppressWarnings("unchecked")
    public <R> R query(TemporalQuery<R> query) {
        if (query == TemporalQueries.precision()) {
            return (R) NANOS;
        }
        if (query == TemporalQueries.chronology() || query == TemporalQueries.zoneId() || query == TemporalQueries.zone() || query == TemporalQueries.offset() || query == TemporalQueries.localDate() || query == TemporalQueries.localTime()) {
            return null;
        }
        return query.queryFrom(this);
    }

    public ValueRange range(TemporalField temporalField) {
        return TemporalAccessor$_CC.$default$range(this, temporalField);
    }

    public long toEpochMilli() {
        long seconds2;
        int millis;
        long j = this.seconds;
        // For a negative instant with a fraction, the seconds term is built from j + 1 and 1,000
        // is taken off the millis. At seconds -1 and nanos 500,000,000, that uses 0 and 500 - 1000
        // = -500.
        if (j >= 0 || this.nanos <= 0) {
            seconds2 = Duration$$ExternalSyntheticBackport0.m(j, 1000L);
            millis = this.nanos / 1000000;
        } else {
            seconds2 = Duration$$ExternalSyntheticBackport0.m(1 + j, 1000L);
            millis = (this.nanos / 1000000) - 1000;
        }
        return Clock$OffsetClock$$ExternalSyntheticBackport0.m(seconds2, (long) millis);
    }

    public String toString() {
        // Uses the ISO instant format, which shows the value in UTC.
        return DateTimeFormatter.ISO_INSTANT.format(this);
    }

    public Instant with(TemporalAdjuster adjuster) {
        return (Instant) adjuster.adjustInto(this);
    }

    public Instant with(TemporalField field, long newValue) {
        if (!(field instanceof ChronoField)) {
            return (Instant) field.adjustInto(this, newValue);
        }
        ChronoField f = (ChronoField) field;
        // newValue is checked against the field's range before any switch case. A micro or milli
        // value replaces the whole fraction: MILLI_OF_SECOND 250 on nanos 123,456,789 gives
        // 250,000,000, dropping the finer digits. An unchanged value returns this.
        f.checkValidValue(newValue);
        switch (f) {
            case NANO_OF_SECOND:
                if (newValue != ((long) this.nanos)) {
                    int i = (int) newValue;
                    return create(this.seconds, i);
                }
                break;
            case MICRO_OF_SECOND:
                int nos = ((int) newValue) * 1000;
                if (nos != this.nanos) {
                    return create(this.seconds, nos);
                }
                break;
            case MILLI_OF_SECOND:
                int nos2 = ((int) newValue) * 1000000;
                if (nos2 != this.nanos) {
                    return create(this.seconds, nos2);
                }
                break;
            case INSTANT_SECONDS:
                // The new seconds still pass create's bound check, so a value outside MIN and MAX
                // throws there.
                if (newValue != this.seconds) {
                    return create(newValue, this.nanos);
                }
                break;
            default:
                throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return this;
    }
}
