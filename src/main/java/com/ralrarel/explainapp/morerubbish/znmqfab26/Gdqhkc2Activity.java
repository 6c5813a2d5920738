package com.ralrarel.explainapp.morerubbish.znmqfab26;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Gdqhkc2Activity extends Activity {

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloOne( String[] args ) {

        // args is ignored, so null or an empty array is accepted.
        System.out.println( "Hello" );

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
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockOne() {

        long nowMillis = System.currentTimeMillis();

        // Each comparison takes a new clock reading rather than reusing nowMillis. A reading
        // earlier than the first requires the system wall clock to have been moved back in
        // between.
        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            // Reached only when a third reading matches the first to the millisecond and the
            // second reading was not earlier.
            System.out.println( "Time stood still!" );

        } else {

            // Reached when the third reading is later than the first. No branch returns a value or
            // throws.
            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockTwo() {

        long nowMillis = System.currentTimeMillis();

        // Same three-reading comparison as checkClockOne. The result depends on timing and clock
        // adjustments alone.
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
    public void raiseFailureOne() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            // Wrapping the checked exception avoids a throws clause. The method always throws a
            // RuntimeException whose cause message is "Failed".
            throw new RuntimeException( e );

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
     * This method can be called to provide a timestamp.
     *
     * @return the current date
     */
    public Date timestamp() {

        // Each call allocates a fresh, mutable Date with millisecond precision, so callers never
        // share an instance.
        return new Date();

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
     * This method can be called to obtain the current clock value.
     *
     * @return the current date
     */
    public Date nowValue() {

        return new Date();

    }




    @Override
    public void onCreate( final Bundle savedInstanceState ) {

        // This must run first, because Android throws if the superclass onCreate is not reached.
        super.onCreate( savedInstanceState );

        // The resource id must exist in the generated R class for this line to compile.
        setContentView( R.layout.explain_com_ralrarel_explainapp_morerubbish_znmqfab26_activity_gdqhkc2 );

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
     * This method can be called to obtain the date of today.
     *
     * @return the current date
     */
    public Date todayDate() {

        return new Date();

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloThree( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinOne() {

        // Ten iterations with nothing in the body and no effect outside the loop.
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
