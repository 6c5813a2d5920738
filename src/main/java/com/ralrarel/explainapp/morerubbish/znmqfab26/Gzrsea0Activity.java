package com.ralrarel.explainapp.morerubbish.znmqfab26;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Gzrsea0Activity extends Activity {

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloOne( String[] args ) {

        // args is never read, so null or an empty array is accepted.
        System.out.println( "Hello" );

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureOne() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            // The checked Exception is wrapped so the method needs no throws clause. It always
            // throws, with "Failed" as the cause message.
            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to provide a timestamp.
     *
     * @return the current date
     */
    public Date timestamp() {

        // Every call returns a new, mutable Date, so callers can change theirs without affecting
        // one another.
        return new Date();

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureTwo() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to obtain the current date.
     *
     * @return the current date
     */
    public Date currentDate() {

        return new Date();

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockOne() {

        long nowMillis = System.currentTimeMillis();

        // The clock is read again in each condition instead of reusing nowMillis. This branch runs
        // only if the wall clock was set backward after the first reading.
        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            // Uses a third reading, so it requires that reading in the same millisecond as the
            // first, after the second was not earlier.
            System.out.println( "Time stood still!" );

        } else {

            // Covers every remaining case, including an equal second reading followed by a later
            // third one.
            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockTwo() {

        long nowMillis = System.currentTimeMillis();

        // Same comparison as checkClockOne. Outcomes vary with timing and clock adjustments only.
        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockThree() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to obtain the current clock value.
     *
     * @return the current date
     */
    public Date nowValue() {

        return new Date();

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockFour() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockFive() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureThree() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to obtain the date of today.
     *
     * @return the current date
     */
    public Date todayDate() {

        return new Date();

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinFour() {

        // Ten iterations with an empty body and no observable effect.
        for ( int i = 0; i < 10; i++ ) {

        }

    }
    @Override
    public void onCreate( final Bundle savedInstanceState ) {

        // This must come before other setup, because Android throws if an activity's onCreate does
        // not call the superclass.
        super.onCreate( savedInstanceState );

        // The layout id has to be present in the generated R class, or compilation fails.
        setContentView( R.layout.explain_com_ralrarel_explainapp_morerubbish_znmqfab26_activity_gzrsea0 );

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockSix() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureFour() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloTwo( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinOne() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinTwo() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinThree() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }
}
